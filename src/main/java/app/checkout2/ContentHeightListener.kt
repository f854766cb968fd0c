/*
 * When the banner sheet appears, its bottom-sheet container is resized to 90% of the screen height
 * and opened fully expanded. If the container view is not found, nothing changes.
 */
package app.checkout2

import com.caltanor.core.R
import android.content.DialogInterface
import android.view.View
import app.fuel.retry.ScreenMetrics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ContentHeightListener(private val dialog: BannerSheet) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            val (_, height) = ScreenMetrics.getScreenSize(dialog.requireActivity())
            // Takes the second value from getScreenSize as the height; 2000 px gives 1800,
            // truncated by toInt.
            layoutParams?.height = (height * 0.9).toInt()
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
