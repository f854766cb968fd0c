package app.ui.handlers;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the CVV sheet of CardCvvPrompt closes (kind 1): once a CVV was entered the order is
 * submitted through the first commit's FinalizeOrderAction (kind 0: OrderFinalizationActivity.finalizeOrder);
 * a sheet closed without one leaves the order unsent.
 */
public final class OperatingTimeHolder extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public OperatingTimeHolder(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        OrderFinalizationActivity activity = (OrderFinalizationActivity) target;
        if (CurrentOrder.Companion.getInstance().getPagarMeCardCvv() != null) {
            new FinalizeOrderAction(activity, 0).invoke();
        }
        return Unit.INSTANCE;
    }
}
