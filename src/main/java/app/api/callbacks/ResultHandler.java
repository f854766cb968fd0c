package app.api.callbacks;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 1: the Correios shipping methods, already read by the converter, to a (methods, error) callback; kind 2: a list update, (error) only; kind 3: a saved reminder, (saved, null, error).
 */
public final class ResultHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public ResultHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        switch (this.kind) {
            case 1:
                ApiResults.deliver(callResult, null, (Function2) callback);
                break;
            case 3:
                ApiResults.done3(callResult, (Function3) callback);
                break;
            default:
                ApiResults.done(callResult, (Function1) callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
