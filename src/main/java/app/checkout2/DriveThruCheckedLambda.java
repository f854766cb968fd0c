/*
 * Same drive-thru rule as DriveThruCheckLambda, but read from the payment form sheet's checkbox.
 * It returns true when the box is unchecked, or when it is checked and the current order's
 * delivery method is drive-thru. A checked box with a missing or non-drive-thru method yields
 * false.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheckedLambda extends Lambda implements Function0 {
    public final PaymentFormSheet this$0;

    public DriveThruCheckedLambda(PaymentFormSheet checkoutFragment) {
        super(0);
        this.this$0 = checkoutFragment;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        if (this.this$0.getBinding().driveThruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
                z = true;
            }
        } else {
            z = true;
        }
        return z;
    }
}
