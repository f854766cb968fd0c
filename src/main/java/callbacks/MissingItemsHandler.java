/*
 * Hands the Result of a missing-item options request to ApiResults.deliver with the type
 * List<MissingItemOption>, and deliver feeds the callback given at construction.
 */
package callbacks;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Missing-item options to a (List<MissingItemOption>, error) callback (MissingItemsCallback reads them). */
public final class MissingItemsHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public MissingItemsHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // The anonymous TypeToken subclass keeps the list's element type, which Java's type
        // erasure would drop from a plain List.class. The callback must be a Function2, or this
        // cast throws ClassCastException.
        ApiResults.deliver(callResult, new TypeToken<List<com.caltanor.core.model.MissingItemOption>>() {}.getType(), (Function2) callback);
        return Unit.INSTANCE;
    }
}
