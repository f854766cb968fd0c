/*
 * Button handler for order-editing dialogs that cancels the dialog. Unlike a plain dismiss,
 * cancelling also runs any cancel listener set on the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = OrderEditingCheckoutActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
    }
}
