/*
 * Picks the target type for ApiResults.deliver by the kind given at construction and passes a
 * finished request's Result on to a two-argument callback. The request and response are not read.
 */
package handlers;

import app.api.ApiResults;
import com.caltanor.core.products.model.Category;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** kind 1: the created customer (already deserialized); kinds 2 and 3: categories; to a (value, error) callback. */
public final class ResultRouter extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public ResultRouter(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // Kind 1 passes null as the type. Any other kind, whether 2, 3 or something else, takes
        // the default and decodes List<Category>, so kinds 2 and 3 behave identically here.
        switch (kind) {
            case 1:
                ApiResults.deliver(callResult, null, (Function2) callback);
                break;
            default:
                // An anonymous TypeToken subclass keeps the Category element type past erasure.
                ApiResults.deliver(callResult, new TypeToken<List<Category>>() {}.getType(), (Function2) callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
