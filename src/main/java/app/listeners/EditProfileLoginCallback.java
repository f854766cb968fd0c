/*
 * Receives the result of an auto-login token request on the edit-profile screen. It first closes
 * the shared loading dialog, then either stores the token and completes the CRM login or shows a
 * long error toast when no token came back. On success the document given at construction becomes
 * CrmOffersHelper.currentSource.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.impulse.CrmOffersHelper;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;
import com.caltanor.core.activities.EditProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditProfileLoginCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final EditProfileActivity $activity;
    public final String $document;

    public EditProfileLoginCallback(EditProfileActivity editProfileActivity, String str) {
        super(1);
        this.$activity = editProfileActivity;
        this.$document = str;
    }

    @Override
    public Unit invoke(String token) {
        EditProfileActivity editProfileActivity = this.$activity;
        boolean z3 = false;
        Dialog dialog = LoadingDialogManager.dialog;
        // Closes the loading dialog whether or not a token arrived, so neither branch leaves it on
        // screen.
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = LoadingDialogManager.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        if (token != null) {
            // The token and the source document are both stored before finishCrmLogin runs.
            editProfileActivity.preferences.putString("IZIO_AUTOLOGIN_TOKEN", token);
            CrmOffersHelper.currentSource = this.$document;
            EditProfileActivity.finishCrmLogin(editProfileActivity);
            z3 = true;
        }
        // Only a null token reaches this error toast.
        if (!z3) {
            Intrinsics.checkNotNullParameter(editProfileActivity, "context");
            Log.d("A", "Ocorreram erros ao efetuar seu login, por favor faça login novamente");
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(editProfileActivity,
                    "Ocorreram erros ao efetuar seu login, por favor faça login novamente", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
