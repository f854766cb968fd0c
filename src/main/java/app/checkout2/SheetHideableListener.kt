/*
 * When the SeeMoreBottomSheet's dialog is shown, expands its sheet to 75% of the screen height. It
 * also stops outside taps from dismissing the sheet and turns off hiding, so dragging down cannot
 * close it. Unlike the other show listeners here, it leaves dragging enabled.
 */
package app.checkout2

import android.content.DialogInterface
import android.view.View
import app.fuel.retry.ScreenMetrics
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetHideableListener(
    val fragment: SeeMoreBottomSheet
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        with(fragment) {
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                // For example, a 2400 px tall screen gives an 1800 px sheet.
                val height = (ScreenMetrics.getScreenSize(requireActivity()).second * 0.75).toInt()
                layoutParams?.height = height
                it.layoutParams = layoutParams
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            // Tapping outside no longer closes the sheet
            getDialog()?.window?.decorView?.findViewById<View>(R.id.touch_outside)?.setOnClickListener(null)
            // The sheet is looked up again through the fragment's dialog; if the dialog, window or
            // view is missing, the hideable setting stays unchanged.
            getDialog()?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)
                ?.let { BottomSheetBehavior.from(it).setHideable(false) }
        }
    }
}
