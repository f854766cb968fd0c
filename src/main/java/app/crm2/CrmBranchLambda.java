package app.crm2;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The next available delivery times of a market to a (times, error) callback, as the server sends them.
 */
public final class CrmBranchLambda extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public CrmBranchLambda(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        ApiResults.deliver(callResult, JsonObject.class, (Function2) callback);
        return Unit.INSTANCE;
    }
}
