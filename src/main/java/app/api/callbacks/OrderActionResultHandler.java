package app.api.callbacks;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: the Correios tracking events of an order, already read by the converter, to a
 * (events, null, error) callback; kind 1: customer arrived at the market, (null) or (message).
 */
public final class OrderActionResultHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public OrderActionResultHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        if (this.kind == 0) {
            ApiResults.deliver3(callResult, null, (Function3) callback);
        } else {
            ApiResults.done(callResult, (Function1) callback);
        }
        return Unit.INSTANCE;
    }
}
