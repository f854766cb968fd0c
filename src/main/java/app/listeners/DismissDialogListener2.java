package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

/**
 * Closes the dialog whichever button it is attached to.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ha.k_2.f(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
