/*
 * Three-argument result callback for a payment started from OrderFinalizationActivity, taking a
 * URL, a PixInfo and an error string. It closes the shared loading dialog. On a null error it
 * stores the PixInfo on the CurrentOrder singleton and opens ConfirmationActivity. On an error it
 * reports to CheckoutViewModel with the stored order id and, unless the activity is finishing,
 * shows an alert and a toast with the error.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;


import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.internal.Lambda;

import app.tabs.LoadingDialogManager;
import app.checkout.CheckoutViewModel;

import androidx.appcompat.app.AlertDialog.Builder;

import feedback.ToastHelper;

import app.navigation.ActivityNavigator;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class PixPaymentResultCallback extends Lambda implements Function3 {
    public final OrderFinalizationActivity activity;
    /**
     * Passed to CheckoutViewModel.showErrorMessage on failure; the success path does not read it.
     */
    public final int orderId;
    public PixPaymentResultCallback(OrderFinalizationActivity activity, int orderId) {
        super(3);
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke(final Object pixUrl, final Object pixInfo, final Object errorMessage) {
        String url = (String)pixUrl;
        PixInfo info = (PixInfo)pixInfo;
        String error = (String)errorMessage;
        Dialog loadingDialog = LoadingDialogManager.dialog;
        if(loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = LoadingDialogManager.dialog;
            if(shownDialog != null) {
                shownDialog.dismiss();
            }
        }

        OrderFinalizationActivity activity = this.activity;
        if(error == null) {
            // The PixInfo is put on the shared order, not in the Intent, and a null value is
            // stored as given.
            CurrentOrder.Companion.getInstance().setPixInfo(info);
            activity.startActivity(new Intent(activity, ConfirmationActivity.class));
        }
        else {
            int requestCode = OrderFinalizationActivity.requestCode;
            activity.getViewModel().getClass();
            CheckoutViewModel.showErrorMessage(this.orderId, error);
            // Example: an error "declined" yields "Ocorreram erros ao processar seu pagamento
            // (declined)", which both the alert and the toast use.
            String message = "Ocorreram erros ao processar seu pagamento (" + error + ")";
            if(!activity.isFinishing()) {
                Builder builder = new Builder(activity);
                var params = builder;
                params.setTitle("Erro");
                params.setMessage(message);
                ActivityNavigator.showWithButton(null, builder, 2131952202);
                // A failing toast is caught and printed, so the callback still returns Unit.
                try {
                    ToastHelper.show(activity, message);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }

            }
        }

        return Unit.INSTANCE;
    }
}
