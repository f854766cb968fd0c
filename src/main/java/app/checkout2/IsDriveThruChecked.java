/*
 * Condition used by the checkout form. It returns true when the delivery box is unchecked, and
 * when it is checked, only if the current order's delivery method is drive-thru.
 */
package app.checkout2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

public final class IsDriveThruChecked extends Lambda<Boolean> implements Function0<Boolean> {
    public final CheckoutFormFragment host;

    public IsDriveThruChecked(CheckoutFormFragment checkoutFormFragment) {
        super(0);
        this.host = checkoutFormFragment;
    }

    @Override // app.functions.Function0
    public final Boolean invoke() {
        // Defaults to true, so an unchecked box passes without the order being read.
        boolean z = true;
        // While the box is checked, only a drive-thru delivery method passes.
        if (this.host.getBinding().deliveryCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // With the box checked, a null delivery method fails the same way a non-drive-thru
            // method does.
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
