/*
 * When the dialog closes, reads the street number held in the shared client address and, if it is
 * present but blank, warns the user with a long toast and reopens the number dialog so the address
 * is not left without a number.
 */
package app.listeners;

import kotlin.text.StringsKt;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import app.toast.ToastHolder;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.singletons.ClientAddresss;
import kotlin.jvm.internal.Intrinsics;

public final class AddressDismissListener implements DialogInterface.OnDismissListener {
    public final AddressActivity activity;

    public AddressDismissListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AddressActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String number = ClientAddresss.Companion.getInstance().getNumber();
        // A null number skips the check entirely; only a non-null string that is empty or all
        // whitespace, such as "   ", triggers the warning.
        if (number != null && StringsKt.isBlank(number)) {
            Log.d("A", "Por favor insira o numéro do seu endereço");
            // The toast kept in ToastHolder is cancelled and replaced, so repeated dismissals swap
            // the message rather than queue several toasts.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(this$0, "Por favor insira o numéro do seu endereço", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
            // Reopens the number dialog on the activity so the user can type the missing number.
            this$0.showNumberDialog();
        }
    }
}
