package finalization;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Positive button of the card retry-limit dialog. Kind 0 starts the count over and leaves the
 * payment screen, so no further card attempt is made for this order from here.
 */
public final class RetryLimitAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;
    public final int kind;

    public RetryLimitAction(OrderFinalizationActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.retryCount = 0;
        activity.finish();
        return Unit.INSTANCE;
    }
}
