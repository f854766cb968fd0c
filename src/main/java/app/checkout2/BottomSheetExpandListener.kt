/*
 * Makes a payment bottom sheet non-draggable when its dialog shows, and sets its peek height to
 * the given maximum less 24dp; for example, 1000px at density 2 gives 952px.
 */
package app.checkout2

import android.content.DialogInterface
import app.ui.components.DimensionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener(
    private val maxHeight: Int,
    private val fragment: PaymentSheetFragment
) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        dialog as BottomSheetDialog
        (dialog.behavior).isDraggable = false
        dialog.behavior.peekHeight = maxHeight - DimensionUtils.dpToPx(fragment.requireActivity(), 24)
    }

}
