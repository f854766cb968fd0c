package app.api.callbacks;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: the brand's notification acceptances, already read by the converter; kind 1: leaving a list, (error) only; kind 2: the saved custom review answers.
 */
public final class ResultHandlerCallback extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public ResultHandlerCallback(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        switch (this.kind) {
            case 1:
                ApiResults.done(callResult, (Function1) callback);
                break;
            default:
                ApiResults.deliver(callResult, null, (Function2) callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
