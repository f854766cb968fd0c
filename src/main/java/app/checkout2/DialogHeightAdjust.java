package app.checkout2;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * On-show hook of CustomerInfoSheet: gives the sheet the height it was built with (the screen
 * height) and opens it expanded.
 */
public final class DialogHeightAdjust implements DialogInterface.OnShowListener {
    public final int height;

    public DialogHeightAdjust(int height) {
        this.height = height;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Without a design_bottom_sheet view the sheet keeps its own size.
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = height;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
