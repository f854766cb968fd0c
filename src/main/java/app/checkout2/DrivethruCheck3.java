/*
 * Condition lambda for a PaymentFormSheet. It returns TRUE when the drive-thru checkbox is
 * unchecked, or when it is checked and the current order's delivery method is a drive-thru one.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrivethruCheck3 extends Lambda implements Function0 {
    public final PaymentFormSheet owner;

    public DrivethruCheck3(PaymentFormSheet paymentFormSheet) {
        super(0);
        this.owner = paymentFormSheet;
    }

    @Override
    public final Object invoke() {
        boolean checked = this.owner.getBinding().drivethruCheckbox.isChecked();
        boolean z = true;
        if (checked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            // A checked box with no delivery method, or with a non-drive-thru method, yields
            // FALSE.
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
