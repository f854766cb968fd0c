package app.fuel.retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch for c4.a_2 results. The payload is only null-checked; the handler receives the
 * full result along with the request and response.
 */
public final class TypedResponseInvoker extends Lambda implements Function1 {
    public final Function3<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, Unit> handler;
    public final Y3.w_2 request;
    public final Y3.A_2 response;
    public final g4.a_2<c4.a_2, Y3.o_2> result;

    public TypedResponseInvoker(Function3 function3, Y3.w_2 apiRequest, Y3.A_2 apiHttpResponse, g4.a_2 callResult) {
        super(1);
        this.handler = function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = callResult;
    }

    public final Object invoke(Object obj) {
        // A null payload throws here, before the handler is invoked.
        Intrinsics.checkNotNullParameter((c4.a_2) obj, "it");
        this.handler.invoke(this.request, this.response, this.result);
        return Unit.INSTANCE;
    }
}
