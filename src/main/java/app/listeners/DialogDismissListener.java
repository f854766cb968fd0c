/*
 * Button handler whose mode, fixed at construction, decides how the dialog closes. Mode 0 cancels
 * it, which also fires any cancel listener; every other mode dismisses it without that callback.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.CartActivityV2;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissListener(int i2) {
        this.type = i2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        // Only 0 is special; any other value, including negative ones, takes the dismiss path.
        switch (this.type) {
            case 0:
                int i3 = CartActivityV2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
        }
    }
}
