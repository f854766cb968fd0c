package app.listeners;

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
        // A null number skips the prompt. Otherwise qa.j_2.n decides whether to warn and reopen
        // the number dialog.
        if (number != null && qa.j_2.n(number)) {
            Log.d("A", "Por favor insira o numéro do seu endereço");
            Toast previous = ToastHolder.current;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.current = null;
            Toast toast = Toast.makeText(this$0, "Por favor insira o numéro do seu endereço", 1);
            ToastHolder.current = toast;
            if (toast != null) {
                toast.show();
            }
            this$0.showNumberDialog();
        }
    }
}
