/*
 * On show, pins the sheet's collapsed height to barHeight and turns off dragging, so the user
 * cannot drag it to other heights.
 */
package app.checkout2

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class StateListener(
    private val barHeight: Int,
) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        d.behavior.isDraggable = false
        val originalPeekHeight = barHeight
        d.behavior.peekHeight = originalPeekHeight
    }
}
