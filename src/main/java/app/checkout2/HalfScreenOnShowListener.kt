/*
 * When a bottom sheet is shown, sets its container height to half the screen height and puts the
 * sheet into the state 3. For example, a 2400 px tall screen gives a 1200 px sheet.
 */
package app.checkout2

import android.content.DialogInterface
import android.view.View
import app.fuel.retry.ScreenMetrics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetBase

class HalfScreenOnShowListener(private val owner: BottomSheetBase) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val container = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )

        if (container != null) {
            val behavior = BottomSheetBehavior.from(container)

            val layoutParams = container.layoutParams
            // If the owner has no activity, the height falls back to 0.
            val targetHeight = (owner.activity?.let { activity ->
                ScreenMetrics.getScreenSize(activity).second * 0.5 } ?: 0).toInt()

            layoutParams?.height = targetHeight
            container.layoutParams = layoutParams
            // 3 is the value BottomSheetBehavior defines as STATE_EXPANDED.
            behavior.state = 3
        }
    }
}
