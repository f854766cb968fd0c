/*
 * When a bottom sheet is shown, fixes its peek height to the given value and turns off dragging,
 * so the user cannot drag it to another height.
 */
package app.checkout2

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class PeekHeightOnShowListener(private val peekHeight: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.isDraggable = false
        behavior.peekHeight = peekHeight
    }
}
