package app.fuel.retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch. The byte[] payload is only null-checked; the handler receives the whole result,
 * not the payload.
 */
public final class ResponseHandlerInvoker extends Lambda implements Function1 {
    public final Function3<Y3.w_2, Y3.A_2, g4.a_2<byte[], ? extends Y3.o_2>, Unit> handler;
    public final Y3.w_2 request;
    public final Y3.A_2 response;
    public final g4.a_2<byte[], Y3.o_2> result;

    public ResponseHandlerInvoker(Function3 function3, Y3.w_2 request, Y3.A_2 response, g4.a_2 callResult) {
        super(1);
        this.handler = function3;
        this.request = request;
        this.response = response;
        this.result = callResult;
    }

    public final Object invoke(Object obj) {
        // A null payload throws here, before the handler is invoked.
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        this.handler.invoke(this.request, this.response, this.result);
        return Unit.INSTANCE;
    }
}
