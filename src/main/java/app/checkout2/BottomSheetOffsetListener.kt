/*
 * When the sheet is shown, sets its peek height to the given height minus what
 * DimensionUtils.dpToPx returns for 24 dp in the owner's context, so the sheet peeks that much
 * lower.
 */
package app.checkout2

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.components.DimensionUtils

class BottomSheetOffsetListener(
    private val peekHeight: Int,
    private val owner: AddressBottomSheet
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        val verticalOffsetDp = 24
        val verticalOffset = DimensionUtils.dpToPx(owner.requireContext(), verticalOffsetDp)
        behavior.peekHeight = peekHeight - verticalOffset
    }
}
