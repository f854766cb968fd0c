/*
 * Returns true when the form's drive-thru box is unchecked. When the box is checked, it returns
 * true only if the current order's delivery method exists and is a drive-thru method, and false
 * otherwise, including when no method is set.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruGate extends Lambda implements Function0 {
    public final CheckoutFormFragment this$0;

    public DriveThruGate(CheckoutFormFragment checkoutFormFragment) {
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
