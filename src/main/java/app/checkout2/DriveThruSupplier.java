/*
 * Condition for the payment form that is false only when the drive-thru checkbox is checked and
 * the current order's delivery method is missing or not drive-thru; with the box unchecked the
 * result is always true.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruSupplier extends Lambda implements Function0 {
    public final PaymentFormSheet fragment;

    public DriveThruSupplier(PaymentFormSheet fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean checked = fragment.getBinding().driveThruCheckBox.isChecked();
        // Starts true, so an unchecked box passes without reading the current order at all.
        boolean result = true;
        // With the box checked, the current delivery method must be drive-thru.
        if (checked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                result = false;
            }
        }
        return result;
    }
}
