/*
 * When a PaymentFormSheet's dialog is shown, locks its bottom sheet against dragging, sets its
 * height to 80% of the screen height and opens it fully expanded.
 */
package app.checkout2

import android.content.DialogInterface
import android.view.View
import app.fuel.retry.ScreenMetrics
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetExpandListener80(
    val fragment: PaymentFormSheet
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        dialog.behavior.isDraggable = false
        // If there is no design_bottom_sheet view, only the drag lock applies.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (null != bottomSheet) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // Sheet takes 80% of the screen height
            val height = (ScreenMetrics.getScreenSize(fragment.requireActivity()).second * 0.8).toInt()
            // For example, a 2400 px tall screen gives a 1920 px sheet; assigning the params back
            // applies the new height.
            layoutParams?.height = height
            bottomSheet.layoutParams = layoutParams
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
