/*
 * Runs on the edit-profile screen after a data update and picks one of three outcomes. When an
 * error is given, it shows a long toast with that error. When the CRM module uses passwords, it
 * shows a success toast and restarts into LoginCRMActivity with the customer's document digits.
 * Otherwise it closes the loading dialog and finishes the CRM login in place.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.fuel.retry.PhoneFormatter;
import app.impulse.BrandSession;
import app.storage.LocalStorage;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateResultTask implements Runnable {
    public final EditProfileActivity $activity;
    public final String $error;

    public ProfileUpdateResultTask(EditProfileActivity editProfileActivity, String str) {
        this.$error = str;
        this.$activity = editProfileActivity;
    }

    @Override
    public final void run() {
        CRMModule crmModule;
        EditProfileActivity this$0 = this.$activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = this.$error;
        if (str != null) {
            String message = LocalStorage.concat("Ocorreram erros ao salvar seus dados! (", str, ")");
            Log.d("A", String.valueOf(message));
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(this$0, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else if ((crmModule = BrandSession.getCrmModule()) != null && crmModule.getUsesPassword()) {
            Log.d("A", "Dados atualizados com sucesso, efetue seu login.");
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(this$0, "Dados atualizados com sucesso, efetue seu login.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
            Intent intent = new Intent(this$0, LoginCRMActivity.class);
            // 268468224 is Intent.FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 |
            // 0x8000), so the login screen starts a fresh task and the existing activities, this
            // one included, are cleared.
            intent.setFlags(268468224);
            intent.putExtra("USER_CPF", PhoneFormatter.onlyDigits(this$0.customer.getDocument()));
            this$0.startActivity(intent);
        } else {
            // Only this branch touches the loading dialog, and only if it is showing; the other
            // two branches leave it as it is.
            Dialog dialog = LoadingDialogManager.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog shownDialog = LoadingDialogManager.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            EditProfileActivity.finishCrmLogin(this$0);
        }
    }
}
