/*
 * Delivers the Fuel result to the stored callback through ApiResults.deliver, naming
 * List<CustomBag> as the target type, and returns Unit.
 */
package app.api;

import com.caltanor.core.model.CustomBag;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Custom bags to a (List<CustomBag>, error) callback. */
public final class CustomBagsHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public CustomBagsHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // The anonymous TypeToken subclass keeps the generic List<CustomBag> at runtime, which a
        // plain List.class could not; a new token is built on each call.
        ApiResults.deliver(callResult, new TypeToken<List<CustomBag>>() {}.getType(), (Function2) callback);
        return Unit.INSTANCE;
    }
}
