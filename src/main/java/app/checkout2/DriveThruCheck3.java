/*
 * Condition for the city rule. It always passes when the drive-thru box is unchecked. When the box
 * is checked, it passes only if the current order has a delivery method and that method is
 * drive-thru.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

public final class DriveThruCheck3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final CheckoutFormFragment owner;

   public DriveThruCheck3(CheckoutFormFragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      boolean checked = this.owner.getBinding().drivethruCheckBox.isChecked();
      boolean result = true;
      if (checked) {
         DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
         return deliveryMethod != null && deliveryMethod.isDrivethru();
      } else {
         return result;
      }
   }
}
