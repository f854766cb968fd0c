package app.checkout2;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Condition for the street input of the card form, like the other address inputs: true while the
 * form's switch is off; with it on, only a drive-thru delivery method passes.
 */
public final class StreetInputCondition extends Lambda<Boolean> implements Function0<Boolean> {
    public final PaymentFormSheet fragment;

    public StreetInputCondition(PaymentFormSheet fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Boolean invoke() {
        if (this.fragment.getBinding().switchButton.isChecked()) {
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            return deliveryMethod != null && deliveryMethod.isDrivethru();
        }
        return Boolean.TRUE;
    }
}
