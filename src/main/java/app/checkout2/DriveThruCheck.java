/*
 * A validation predicate for the payment form: it passes when the drive-thru checkbox is
 * unchecked, or when the current order's delivery method is drive-thru. The result is a boxed
 * Boolean.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheck extends Lambda implements Function0 {
    public final PaymentFormSheet fragment;

    public DriveThruCheck(PaymentFormSheet fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        boolean checked = fragment.getBinding().driveThruCheckbox.isChecked();

        if (!checked) return true;

        // A checked drive-thru option is only valid for a drive-thru delivery method
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // With the box checked, a missing delivery method fails the check.
        return deliveryMethod != null && deliveryMethod.isDrivethru();
    }

}
