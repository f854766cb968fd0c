/*
 * Handles the single-string result of a cart step. It first closes any loading dialog held by
 * LoadingDialogManager. A non-empty message is then shown in a cancelable alert with a fixed
 * title, and a null or empty message starts the intent the activity holds in launchIntent, which
 * CartCheckoutAction sets to the information screen.
 */
package app.listeners;

import android.app.Dialog;

import com.caltanor.core.dialogs.AlertController;

import com.caltanor.core.activities.CartActivityV2;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.tabs.LoadingDialogManager;

public final class CartErrorCallback extends Lambda implements Function1 {
    public final CartActivityV2 activity;

    public CartErrorCallback(CartActivityV2 cartActivityV2) {
        super(1);
        this.activity = cartActivityV2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        CartActivityV2 cartActivityV2 = this.activity;
        // A null string and an empty string both count as success and go to the else branch.
        if (str != null && str.length() != 0) {
            ThemedDialogBuilder builder = new ThemedDialogBuilder(cartActivityV2);
            AlertController.AlertParams params = builder.params;
            params.mTitle = "Aten\u00e7\u00e3o!";
            params.mMessage = str;
            params.mCancelable = true;
            // The button has no click listener, so pressing it only closes the alert.
            builder.setPositiveButton(2131952202, null);
            builder.show();
        } else {
            cartActivityV2.startActivity(cartActivityV2.launchIntent);
        }
        return Unit.INSTANCE;
    }
}
