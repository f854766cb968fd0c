package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductDetailActivityV2;

/**
 * Colors the buttons of a product detail dialog once it is shown, the same way as
 * DialogButtonColorListener2 (AlertDialog hands out its buttons only after show).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ProductDetailActivityV2 activity;
    public final AlertDialog dialog;

    public DialogShowListener(ProductDetailActivityV2 activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface shownDialog) {
        new DialogButtonColorListener2(this.activity, this.dialog).onShow(shownDialog);
    }
}
