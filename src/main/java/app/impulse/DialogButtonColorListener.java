/*
 * When the dialog is shown, its positive, negative and neutral buttons are all painted in one
 * color resolved through the activity passed in.
 */
package app.impulse;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import login2.BackAwareActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Context context;

    public DialogButtonColorListener(BackAwareActivity activity, AlertDialog alertDialog) {
        this.context = activity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog b10 = this.dialog;
        ha.k_2.f(b10, "$b");
        // The color is resolved on each show, using the stored activity as the context.
        int color = ContextCompat.getColor(this.context, 2131099684);
        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL,
        // so all three standard buttons get the same color.
        b10.getButton(-1).setTextColor(color);
        b10.getButton(-2).setTextColor(color);
        b10.getButton(-3).setTextColor(color);
    }
}
