package app.fuel.retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Give-up action from the dialog. It passes the original failed result to the handler unchanged.
 */
public final class RetryResponseLambda extends Lambda implements Function0 {
    public final Function3<Y3.w_2, Y3.A_2, g4.a_2<byte[], ? extends Y3.o_2>, Unit> handler;
    public final Y3.w_2 request;
    public final Y3.A_2 response;
    public final g4.a_2<byte[], Y3.o_2> result;

    public RetryResponseLambda(Function3 function3, Y3.w_2 apiRequest, Y3.A_2 apiHttpResponse, g4.a_2 callResult) {
        super(0);
        this.handler = function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = callResult;
    }

    public final Object invoke() {
        this.handler.invoke(this.request, this.response, this.result);
        return Unit.INSTANCE;
    }
}
