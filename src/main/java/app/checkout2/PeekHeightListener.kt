/*
 * On show, sets the payment group sheet's collapsed height to the given peek minus 24 dp in
 * pixels; if dpToPx gives 48, a peek of 600 becomes 552.
 */
package app.checkout2

import android.content.DialogInterface
import app.ui.components.DimensionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class PeekHeightListener(
    private val peek: Int,
    private val sheet: PaymentGroupBottomSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        dialog.behavior.peekHeight =
            peek - DimensionUtils.dpToPx(sheet.requireActivity(), 24)    }

}
