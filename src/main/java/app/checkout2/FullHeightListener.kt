/*
 * Bound to the delivery-method sheet: when it appears, its bottom-sheet container is set to 90% of
 * the screen height and expanded fully. Without the container view it does nothing; 2000 px of
 * height gives 1800.
 */
package app.checkout2

import com.caltanor.core.R
import android.content.DialogInterface
import android.view.View
import app.fuel.retry.ScreenMetrics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FullHeightListener(private val dialog: DeliveryMethodSheet) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            val (_, height) = ScreenMetrics.getScreenSize(dialog.requireActivity())
            layoutParams?.height = (height * 0.9).toInt()
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
