/*
 * Gives a boolean for the payment form sheet. It returns false only when the sheet's option box is
 * checked and the current order's delivery method is missing or not drive-thru; in every other
 * case it returns true.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

public final class DrivethruCheck2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PaymentFormSheet owner;

    @Override
    public final Object invoke() {
        boolean checked = this.owner.getBinding().optionCheckBox.isChecked();
        boolean result = true;
        if (checked) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                result = false;
            }
        }

        return result;
    }

    public DrivethruCheck2(PaymentFormSheet owner) {
        super(0);
        this.owner = owner;
    }
}
