package app.api.callbacks;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Calls answered by a three-argument callback: (true, null, null) on success, (false, null, message) on failure. Kind 1: product suggestion; kind 2: notification-central warning seen.
 */
public final class ResultBranchHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public ResultBranchHandler(int kind, Object callback) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        ApiResults.done3(callResult, (Function3) callback);
        return Unit.INSTANCE;
    }
}
