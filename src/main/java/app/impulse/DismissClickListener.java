/*
 * Dialog click listener whose kind decides what a click does: 0 leaves the click without effect
 * here, and any other value dismisses the dialog explicitly.
 */
package app.impulse;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    private final void ignoreClick(DialogInterface dialog, int which) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // kind is fixed at construction, so a given instance behaves the same way on every click.
        switch (this.kind) {
            case 0:
                return;
            default:
                ha.k_2.f(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
        }
    }
}
