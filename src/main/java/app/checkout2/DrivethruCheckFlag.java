/*
 * Answers whether a PaymentFormSheet's drive-thru checkbox agrees with the current order. An
 * unchecked box gives true; a checked box gives true only when the order's delivery method is
 * non-null and drive-thru. For example, a checked box with a null delivery method gives false.
 */
package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

public final class DrivethruCheckFlag extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public final PaymentFormSheet this$0;

    public DrivethruCheckFlag(PaymentFormSheet owner) {
        super(0);
        PaymentFormSheet paymentFormSheet = owner;
        this.this$0 = paymentFormSheet;
    }

    @Override
    public final Boolean invoke() {
        boolean z = true;
        if (this.this$0.getBinding().drivethruCheckBox.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod == null || !deliveryMethod.isDrivethru()) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
