package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for the order error log (POST /order_logs): nobody waits for the answer, so it is
 * dropped.
 */
public final class OrderLogResultHandler extends Lambda implements Function3 {
    public static final OrderLogResultHandler INSTANCE = new OrderLogResultHandler();

    private OrderLogResultHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The first commit's handler that ignores the answer.
        return IgnoringErrorHandler.INSTANCE.invoke(request, response, result);
    }
}
