/*
 * Routes a Result through ApiResults.deliver with a type chosen by kind: one JsonObject, a list of
 * JsonObject, or no type. The callback given at construction receives the delivered value and
 * error.
 */
package callbacks;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** kind 2: the created order chat; kind 3: the users of a list; kind 4: the search response (already deserialized); to a (value, error) callback. */
public final class ResultForwarder extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public ResultForwarder(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        switch (kind) {
            case 2:
                // JsonObject.class is enough for a single object; a list needs the TypeToken below
                // to keep its element type past erasure.
                ApiResults.deliver(callResult, JsonObject.class, (Function2) callback);
                break;
            case 3:
                ApiResults.deliver(callResult, new TypeToken<List<JsonObject>>() {}.getType(), (Function2) callback);
                break;
            // Every kind other than 2 or 3 passes a null type, not only kind 4.
            default:
                ApiResults.deliver(callResult, null, (Function2) callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
