/*
 * Condition that holds unless the sheet's option checkbox is checked while the current order's
 * delivery method is missing or is not drive-thru. Unchecked gives true, checked with a drive-thru
 * method gives true, and checked with no method gives false.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrivethruCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final PaymentFormSheet fragment;

    public DrivethruCheck(PaymentFormSheet checkoutFragment) {
        super(0);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Boolean invoke() {
        if (this.fragment.getBinding().optionCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                return false;
            }
            return true;
        }
        return true;
    }
}
