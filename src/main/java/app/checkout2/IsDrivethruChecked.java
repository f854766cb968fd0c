/*
 * Condition reporting whether the drive-thru path applies. It reads CheckoutFormFragment's
 * useDeliveryAddressCheckBox and the current order's delivery method afresh on each call.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsDrivethruChecked extends Lambda<Boolean> implements Function0<Boolean> {
    public final CheckoutFormFragment this$0;

    public IsDrivethruChecked(CheckoutFormFragment checkoutFormFragment) {
        super(0);
        this.this$0 = checkoutFormFragment;
    }

    @Override
    public final Boolean invoke() {
        boolean z;
        // Only a checked box with a non-drive-thru delivery method yields false
        if (this.this$0.getBinding().useDeliveryAddressCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // A null delivery method counts as not drive-thru, so a checked box with no method
            // chosen yields false. An unchecked box yields true whatever the method.
            if (deliveryMethod != null) {
                z = deliveryMethod.isDrivethru();
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
            return true;
        }
        return true;
    }
}
