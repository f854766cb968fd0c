package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Fire-and-forget request: the response is not used. */
public final class OrderLogHandler extends Lambda implements Function3 {
    public static final OrderLogHandler INSTANCE = new OrderLogHandler();

    public OrderLogHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The first commit's no-op result handler.
        return NoOpResultHandler.INSTANCE.invoke(request, response, result);
    }
}
