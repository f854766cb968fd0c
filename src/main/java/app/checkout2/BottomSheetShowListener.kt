/*
 * When a products bottom sheet shows, this sizes it to three quarters of the screen height and
 * opens it fully expanded, then stops outside taps and hiding from closing it.
 */
package app.checkout2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.fuel.retry.ScreenMetrics

class BottomSheetShowListener(private val context: ProductsBottomSheet) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // Throws ClassCastException if the dialog is not a BottomSheetDialog.
        dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams: ViewGroup.LayoutParams? = it.layoutParams
            // The second value of the screen size is the height, so a 2000px screen gives a 1500px
            // sheet.
            val size = ScreenMetrics.getScreenSize(context.requireActivity()).second
            layoutParams?.height = (size * 0.75).toInt()
            it.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Taps outside the sheet are ignored and the sheet cannot be hidden
        val fragmentDialog = context.dialog
        // Every step is null-safe, so if the dialog, window or view is absent these lookups return
        // null and the lines below do nothing.
        val outsideView = fragmentDialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
        val sheet = fragmentDialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)

        outsideView?.setOnClickListener(null)
        sheet?.let { BottomSheetBehavior.from(it).isHideable = false }
    }

}
