/*
 * Routes a finished request by kind to ApiResults.deliver, with each kind naming the type the
 * value is read as. Those types are JsonObject, List<AppNotice>, OrderShowResponse, or
 * List<JsonObject> for any other kind. The callback is cast to a two-argument function in every
 * branch.
 */
package app.api.callbacks;

import app.api.ApiResults;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.OrderShowResponse;
import com.github.kittinunf.result.Result;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: the created chat; kind 1: the active app notices; kind 2: one order; kind 3: the users of a shopping list; each to a (value, error) callback.
 */
public final class ResultDispatcherTwoAlias extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public ResultDispatcherTwoAlias(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // Kinds 0 to 2 match exactly; any other number, for example 3 or 7, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                ApiResults.deliver(callResult, JsonObject.class, (Function2) callback);
                break;
            case 1:
                // A generic list type needs an anonymous TypeToken to keep its element type
                // through erasure. A plain Class object is enough for the non-generic types in
                // cases 0 and 2.
                ApiResults.deliver(callResult, new TypeToken<List<AppNotice>>() {}.getType(), (Function2) callback);
                break;
            case 2:
                ApiResults.deliver(callResult, OrderShowResponse.class, (Function2) callback);
                break;
            default:
                // Each element stays a raw JsonObject, so reading its fields is left to the
                // callback.
                ApiResults.deliver(callResult, new TypeToken<List<JsonObject>>() {}.getType(), (Function2) callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
