/*
 * Handles a delivery fee estimate given as a fee, a round-trip fee and an error message. It first
 * dismisses the shared loading dialog. On success it builds a message from string resources with a
 * fee label and formatted amounts, then shows a confirm dialog whose positive button runs
 * DeliveryTaxUpdater, and shows the same message in a toast. On error it replaces the toast held
 * in ToastHolder with a fixed error text.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.impulse.CallbackClickListener;
import app.tabs.LoadingDialogManager;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import app.format.CurrencyFormatter;
import feedback.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;

public final class DeliveryFeeCallback extends Lambda implements Function3 {
   public final Market market;
   public final AddressActivity activity;

   public DeliveryFeeCallback(Market market, AddressActivity activity) {
      super(3);
      this.market = market;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object tax, Object roundTrip, Object error) {
      double taxValue = ((Number)tax).doubleValue();
      double roundTripValue = ((Number)roundTrip).doubleValue();
      String errorMessage = (String)error;
      Dialog loadingDialog = LoadingDialogManager.dialog;
      if(loadingDialog != null && loadingDialog.isShowing()) {
         loadingDialog = LoadingDialogManager.dialog;
         if(loadingDialog != null) {
            loadingDialog.dismiss();
         }
      }

      Context context = this.activity;
      if(errorMessage == null) {
         DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
         String feeLabel;
         // A drive-thru delivery method gives the pickup fee label; any other method, or none at
         // all, gives the delivery fee label.
         if(deliveryMethod != null && deliveryMethod.isDrivethru()) {
            feeLabel = "taxa de Retirada";
         } else {
            feeLabel = "taxa de entrega";
         }

         Market market = this.market;
         double totalTax;
         // When the market sums the service fee with delivery, the service fee is added for
         // display: service 2.0 and fee 5.0 show 7.0, otherwise 5.0.
         if(market != null && market.getShouldSumServiceWithDeliveryTax()) {
            totalTax = market.getServiceTax() + taxValue;
         } else {
            totalTax = taxValue;
         }

         String message;
         // The round-trip message is used only when the round trip is above zero, and the round
         // trip also gets the service fee when the market flag is set.
         if(roundTripValue > 0.0D) {
            double totalRoundTrip = roundTripValue;
            if(market != null && market.getShouldSumServiceWithDeliveryTax()) {
               totalRoundTrip = market.getServiceTax() + roundTripValue;
            }

            message = context.getString(2131952284, new Object[]{feeLabel, CurrencyFormatter.format(Double.valueOf(totalRoundTrip)), CurrencyFormatter.format(Double.valueOf(totalTax))});
         } else {
            message = context.getString(2131952330, new Object[]{feeLabel, CurrencyFormatter.format(Double.valueOf(totalTax))});
         }

         Intrinsics.checkNotNull(message);
         AddressActivity activity = this.activity;
         // The dialog needs a live activity window, so nothing is shown when the activity is
         // missing or finishing.
         if(activity != null && !activity.isFinishing()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            MaterialAlertDialogBuilder params = builder;
            params.setTitle(feeLabel);
            params.setMessage(message);
            // DeliveryTaxUpdater receives the raw fee and round trip, not the display totals, so
            // the order stores the amounts without the service fee.
            builder.setPositiveButton(2131952383, new CallbackClickListener(new DeliveryTaxUpdater(taxValue, roundTripValue, activity)));
            // With no listener, the negative button only closes the dialog.
            builder.setNegativeButton(2131952179, (DialogInterface.OnClickListener)null);
            builder.create().show();
            // A toast failure is printed and ignored, so the dialog already shown stays up.
            try {
               ToastHelper.show(activity, message);
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
      } else {
         Intrinsics.checkNotNullParameter(context, "context");
         Log.d("A", "Ocorreram problemas ao estimar o valor da sua entrega.");
         // Cancelling the held toast before storing the new one keeps at most one toast from this
         // holder on screen.
         Toast toast = ToastHolder.toast;
         if(toast != null) {
            toast.cancel();
         }

         ToastHolder.toast = null;
         toast = Toast.makeText(context, "Ocorreram problemas ao estimar o valor da sua entrega.", 1);
         ToastHolder.toast = toast;
         if(toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
