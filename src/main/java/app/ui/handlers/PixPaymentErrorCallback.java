/*
 * Three-argument result callback for a payment started from OrderFinalizationActivity, taking a
 * payment URL, a PixInfo and an error string. It first closes the shared loading dialog. On a null
 * error it opens ConfirmationActivity with the URL as an extra; on an error it reports it through
 * CheckoutViewModel with the stored order id, then shows an alert and a toast.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;


import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.jvm.internal.Lambda;

import app.tabs.LoadingDialogManager;
import app.checkout.CheckoutViewModel;

import androidx.appcompat.app.AlertDialog.Builder;

import feedback.ToastHelper;

import app.navigation.ActivityNavigator;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class PixPaymentErrorCallback extends Lambda implements Function3 {
    public final OrderFinalizationActivity activity;
    public final int orderId;
    public PixPaymentErrorCallback(OrderFinalizationActivity activity, int orderId) {
        super(3);
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        String paymentUrl = (String) p1;
        PixInfo pixInfo = (PixInfo) p2;
        String error = (String) p3;
        Dialog loadingDialog = LoadingDialogManager.dialog;
        // The dialog is read from the shared LoadingDialogManager field and dismissed only while
        // it is showing.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = LoadingDialogManager.dialog;
            if(shownDialog != null) {
                shownDialog.dismiss();
            }
        }

        OrderFinalizationActivity activity = this.activity;
        if(error == null) {
            // A null URL becomes an empty string, so the extra is always a String.
            String url = paymentUrl == null ? "" : paymentUrl;
            int requestCode = OrderFinalizationActivity.requestCode;
            activity.getClass();
            Intent intent = new Intent(activity, ConfirmationActivity.class);
            intent.putExtra("picpay_payment_url", url);
            activity.startActivity(intent);
        }
        else {
            int requestCode = OrderFinalizationActivity.requestCode;
            activity.getViewModel().getClass();
            // This runs even when the activity is finishing; only the alert and toast below depend
            // on that check.
            CheckoutViewModel.showErrorMessage(this.orderId, error);
            String message = "Ocorreram erros ao processar seu pagamento (" + error + ")";
            // Showing a dialog on a finishing activity can fail, so the alert and toast are
            // skipped in that case.
            if(!activity.isFinishing()) {
                Builder builder = new Builder(activity);
                var params = builder;
                params.setTitle("Erro");
                params.setMessage(message);
                ActivityNavigator.showWithButton(null, builder, 2131952202);
                // A failing toast is caught and printed, so the exception does not propagate out
                // of the callback.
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
