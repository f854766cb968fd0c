/*
 * Recolors an AlertDialog's buttons when it appears. It takes any Context rather than a specific
 * activity, and on show gives the three standard buttons one resource color.
 */
package app.impulse;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class DialogButtonTintListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Context context;

    public DialogButtonTintListener(Context context, AlertDialog alertDialog) {
        this.context = context;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog b10 = this.dialog;
        ha.k_2.f(b10, "$b");
        // The color is looked up through the stored context at show time.
        int color = ContextCompat.getColor(this.context, 2131099684);
        // The button indexes are the DialogInterface positive (-1), negative (-2) and neutral (-3)
        // constants.
        b10.getButton(-1).setTextColor(color);
        b10.getButton(-2).setTextColor(color);
        b10.getButton(-3).setTextColor(color);
    }
}
