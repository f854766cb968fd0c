/*
 * When the MessageBottomSheetFragment's dialog is shown, expands the sheet to 70% of the screen
 * height. It also stops the sheet from being closed by back press, outside touch or dragging.
 */
package app.checkout2

import android.content.DialogInterface
import android.view.View
import app.fuel.retry.ScreenMetrics
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetCancelableListener(
    val fragment: MessageBottomSheetFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        with(fragment) {
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                // For example, a 2400 px tall screen gives a 1680 px sheet.
                val height = (ScreenMetrics.getScreenSize(requireActivity()).second * 0.7).toInt()
                layoutParams?.height = height
                it.layoutParams = layoutParams
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            // Set both on the fragment and on the dialog that is already showing, so neither of
            // them accepts cancellation.
            isCancelable = false
            getDialog()?.setCancelable(false)
            // The drag lock is applied even when no design_bottom_sheet view was found.
            d.behavior.isDraggable = false
        }
    }
}
