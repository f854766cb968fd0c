package finalization;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the finalization view model. Kind 0 gets the on-delivery payment choice
 * (defaultPaymentState, a pair of payment type and group) and shows it on the screen, as the
 * online choice is shown.
 */
public final class DeliveryPaymentObserver extends Lambda implements Function1 {
    public final OrderFinalizationActivity activity;
    public final int kind;

    public DeliveryPaymentObserver(OrderFinalizationActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value instanceof Pair) {
            Pair pair = (Pair) value;
            PaymentType paymentType = (PaymentType) pair.getFirst();
            PaymentTypeGroup group = (PaymentTypeGroup) pair.getSecond();
            // Nothing is shown unless both the payment type and its group are present.
            if (paymentType != null && group != null) {
                OrderFinalizationActivity.bindPaymentType(activity, group, paymentType);
            }
        }
        return Unit.INSTANCE;
    }
}
