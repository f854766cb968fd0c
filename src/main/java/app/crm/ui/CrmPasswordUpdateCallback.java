/*
 * Receives the outcome of a password request as a String error, where null means success. On
 * success it requests an auto-login token for the login using the new password. On failure it
 * closes the loading dialog, logs the error and shows a long toast, replacing any toast held in
 * ToastHolder.
 */
package app.crm.ui;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.crm2.CustomerApiClient;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CrmPasswordUpdateCallback extends Lambda implements Function1 {

    public final LoginCRMActivity activity;
    public final String login;
    public final String newPassword;

    public CrmPasswordUpdateCallback(LoginCRMActivity loginCRMActivity, String str, String str2) {
        super(1);
        this.activity = loginCRMActivity;
        this.login = str;
        this.newPassword = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        String error = (String) obj;
        LoginCRMActivity loginCRMActivity = this.activity;
        // The success branch leaves the loading dialog as it is while the auto-login request runs.
        if (error == null) {
            int requestCode = LoginCRMActivity.REQUEST_CODE;
            loginCRMActivity.getClass();
            CustomerApiClient.generateAutoLoginToken(
                    this.login,
                    this.newPassword,
                    new CrmAutoLoginCallback(loginCRMActivity, this.login));
        } else {
            Dialog loadingDialog = LoadingDialogManager.dialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                Dialog shownDialog = LoadingDialogManager.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            ha.k_2.f(loginCRMActivity, "context");
            Log.d("A", "Ocorreram erros ao atualizar sua senha.");
            // The old toast is cancelled and cleared before the new one is made and stored, so
            // ToastHolder holds only one error toast at a time; the text says, in Portuguese, that
            // errors occurred while updating the password.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast showError =
                    Toast.makeText(
                            loginCRMActivity,
                            "Ocorreram erros ao atualizar sua senha.",
                            Toast.LENGTH_LONG);
            ToastHolder.toast = showError;
            if (showError != null) {
                showError.show();
            }
        }
        return S9.q_2.a;
    }
}
