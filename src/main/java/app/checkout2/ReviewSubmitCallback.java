/*
 * Receives the outcome of a review sent by RatingDialog: a null argument means success, and any
 * string is an error message. It first closes the shared loading dialog if it is showing. On
 * success it clears the pending-review preference, closes the rating dialog and runs its onSubmit
 * action. On error it logs the message and shows it in a long toast, with the error text in
 * parentheses.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;
import com.caltanor.core.CoreApplication;

public final class ReviewSubmitCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RatingDialog owner;

    public ReviewSubmitCallback(RatingDialog owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object errorArg) {
        String it = (String) errorArg;
        Dialog loadingDialog = LoadingDialogManager.dialog;
        boolean isShowing = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            isShowing = true;
        }

        if (isShowing) {
            loadingDialog = LoadingDialogManager.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        if (it == null) {
            CoreApplication.Companion.getPreferences().putBoolean2("AVALIACAO_PENDENTE_KEY", Boolean.FALSE);
            this.owner.dismiss();
            // Dismiss is requested before onSubmit runs, so that action follows the close.
            this.owner.onSubmit.invoke();
        } else {
            Context context = this.owner.context;
            StringBuilder messageBuilder = (new StringBuilder()).append("Ocorreram erros ao enviar sua avaliação (").append(it).append(')');
            String message = messageBuilder.toString();
            ha.k_2.f(context, "context");
            Log.d("A", String.valueOf(message));
            // Any earlier toast held in ToastHolder is cancelled and replaced, so only the newest
            // message stays on screen.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }

            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, message, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }

        return S9.q_2.a;
    }

}
