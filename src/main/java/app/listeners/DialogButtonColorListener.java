/*
 * Gives the positive, negative and neutral buttons of an AlertDialog one color resource from the
 * product-detail activity. It runs as the dialog's show listener because an AlertDialog creates
 * its buttons only when it is shown.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ProductDetailActivity activity;

    public DialogButtonColorListener(ProductDetailActivity activity, AlertDialog capturedDialog) {
        this.activity = activity;
        this.dialog = capturedDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface d) {
        ProductDetailActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AlertDialog b = this.dialog;
        Intrinsics.checkNotNullParameter(b, "$b");
        int accentColor = ContextCompat.getColor(this$0, 2131099684);
        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL.
        Button buttonPositive = b.getButton(-1);
        buttonPositive.setTextColor(accentColor);

        Button buttonNegative = b.getButton(-2);
        buttonNegative.setTextColor(accentColor);

        Button buttonNeutral = b.getButton(-3);
        buttonNeutral.setTextColor(accentColor);
    }
}
