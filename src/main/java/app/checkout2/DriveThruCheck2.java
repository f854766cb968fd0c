/*
 * Answers whether the drive-thru choice fits the order. With the drive-thru box unchecked it
 * always returns true; with it checked, it returns true only when the current order has a delivery
 * method that is drive-thru, and a missing method gives false.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheck2 extends Lambda implements Function0 {
    public final CheckoutFormFragment this$0;

    public DriveThruCheck2(CheckoutFormFragment checkoutFormFragment) {
        super(0);
        this.this$0 = checkoutFormFragment;
    }

    @Override
    public final Object invoke() {
        boolean isChecked = this.this$0.getBinding().drivethruCheckBox.isChecked();

        if (isChecked) {
            DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            return method != null && method.isDrivethru();
        }

        return true;
    }
}
