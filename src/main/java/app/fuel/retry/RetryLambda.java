package app.fuel.retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Retry action from the dialog. It registers the request again with full retry handling, so
 * repeated failures can show the dialog again.
 */
public final class RetryLambda extends Lambda implements Function0 {
    public final Function3<Y3.w_2, Y3.A_2, g4.a_2<byte[], ? extends Y3.o_2>, Unit> handler;
    public final Y3.w_2 request;

    public RetryLambda(Y3.w_2 apiRequest, Function3 function3) {
        super(0);
        this.request = apiRequest;
        this.handler = function3;
    }

    public final Object invoke() {
        RequestHandlersKt.registerHandler(this.request, this.handler);
        return Unit.INSTANCE;
    }
}
