package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Fire-and-forget request: the response is not used. */
public final class PushNotificationHandler extends Lambda implements Function3 {
    public static final PushNotificationHandler INSTANCE = new PushNotificationHandler();

    public PushNotificationHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The first commit's no-op response handler.
        return NoOpResponseHandler.INSTANCE.invoke(request, response, result);
    }
}
