/*
 * Receives the result of a delivery estimate as a fee, a round-trip value and an error text. It
 * first dismisses the shared loading dialog. It then either shows a long error toast, or builds a
 * confirmation dialog whose positive button runs ConfirmDeliveryTaxAction with the raw values. The
 * amounts shown may include the market's service tax, while the action receives the fee and round
 * trip without it.
 */
package app.checkout2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import feedback.ToastHelper;
import app.format.CurrencyFormatter;
import app.impulse.CallbackClickListener;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;

public final class DeliveryEstimateCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function3<Double, Double, String, kotlin.Unit> {
    public final Market $market;
    public final DeliveryMethodDialog this$0;

    public DeliveryEstimateCallback(DeliveryMethodDialog host, Market market) {
        super(3);
        this.$market = market;
        this.this$0 = host;
    }

    @Override
    public final kotlin.Unit invoke(Double dDoubleValue, Double dDoubleValue2, String str) {
        double fee = dDoubleValue.doubleValue();
        double roundTrip = dDoubleValue2.doubleValue();
        String error = str;
        Dialog loadingDialog = LoadingDialogManager.dialog;
        // The loading dialog is dismissed on both outcomes, before the error check.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog dialog = LoadingDialogManager.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        DeliveryMethodDialog caller = this.this$0;
        // Any non-null error, even an empty string, counts as a failure, and its text is not shown
        // to the user.
        if (error != null) {
            Context context = caller.context;
            ha.k_2.f(context, "context");
            Log.d("A", "Ocorreram problemas ao estimar o valor da sua entrega.");

            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;

            Toast toast = Toast.makeText(context, "Ocorreram problemas ao estimar o valor da sua entrega.", Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
            // A drive-thru delivery method switches the title to the pickup wording; a null method
            // counts as delivery.
            String title = deliveryMethod != null && deliveryMethod.isDrivethru() ? "taxa de Retirada" : "taxa de entrega";

            Market market = this.$market;
            // Example: with a fee of 5.0, a service tax of 2.0 and summing enabled, 7.0 is shown,
            // yet ConfirmDeliveryTaxAction still stores 5.0; with summing off, 5.0 is shown. The
            // market must be non-null here.
            double totalFee = market.getShouldSumServiceWithDeliveryTax() ? market.getServiceTax() + fee : fee;
            String message;
            // A positive round trip selects the message with both amounts; otherwise only the
            // title and the total fee are formatted.
            if (roundTrip > 0.0) {
                double totalRoundTrip = market.getShouldSumServiceWithDeliveryTax() ? market.getServiceTax() + roundTrip : roundTrip;
                message = caller.context.getString(2131952284, title, CurrencyFormatter.format(Double.valueOf(totalRoundTrip)), CurrencyFormatter.format(Double.valueOf(totalFee)));
            } else {
                message = caller.context.getString(2131952330, title, CurrencyFormatter.format(Double.valueOf(totalFee)));
            }

            ha.k_2.c(message);
            Context context = caller.context;
            ConfirmDeliveryTaxAction onConfirm = new ConfirmDeliveryTaxAction(fee, roundTrip, this.$market, caller);

            // The context must be an Activity or this cast throws ClassCastException. The test
            // reduces to a non-null activity that is not finishing; otherwise nothing is shown at
            // all.
            Activity activity = (Activity) context;
            if ((activity == null || !activity.isFinishing()) && activity != null) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(2131952383, new CallbackClickListener(onConfirm));
                // A null listener on the negative button just dismisses the dialog and leaves the
                // order untouched.
                builder.setNegativeButton(2131952179, null);
                builder.create().show();
                try {
                    ToastHelper.showToast(context, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return S9.q_2.a;
    }
}
