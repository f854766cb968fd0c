/*
 * Show listener that paints the text of an AlertDialog's positive, negative and neutral buttons in
 * one colour resource from the cart activity. It is attached before show() and runs once the
 * dialog is visible, when getButton can return the buttons.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.CartActivityV2;

public final class DialogShowColorListener implements DialogInterface.OnShowListener {
    public final CartActivityV2 activity;
    public final AlertDialog dialog;

    public DialogShowColorListener(CartActivityV2 cartActivityV2, AlertDialog alertDialog) {
        this.activity = cartActivityV2;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = CartActivityV2.DEFAULT_VALUE;
        CartActivityV2 cartActivityV2 = this.activity;
        Intrinsics.checkNotNullParameter(cartActivityV2, "this$0");
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$b");
        int color = ContextCompat.getColor(cartActivityV2, 2131099684);
        // -1, -2 and -3 are AlertDialog's positive, negative and neutral button ids.
        alertDialog.getButton(-1).setTextColor(color);
        alertDialog.getButton(-2).setTextColor(color);
        alertDialog.getButton(-3).setTextColor(color);
    }
}
