/*
 * Applies the confirmed delivery fees to the current order's delivery method, then finishes
 * address selection on the activity. The fee is set whenever a delivery method exists.
 * finishSelection runs even when there is no delivery method.
 */
package app.listeners;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeliveryTaxUpdater extends Lambda implements Function0 {
   public final double tax;
   public final double roundTrip;
   public final AddressActivity activity;

   public DeliveryTaxUpdater(double tax, double roundTrip, AddressActivity activity) {
      super(0);
      this.tax = tax;
      this.roundTrip = roundTrip;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
      if(deliveryMethod != null) {
         deliveryMethod.setTax(this.tax);
      }

      // The round trip is written only when it is above zero, so 0.0 leaves the method's earlier
      // round trip untouched instead of clearing it.
      if(this.roundTrip > 0.0D) {
         deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
         if(deliveryMethod != null) {
            deliveryMethod.setRoundTrip(this.roundTrip);
         }
      }

      AddressActivity.finishSelection(this.activity);
      return Unit.INSTANCE;
   }
}
