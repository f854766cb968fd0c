/*
 * Adapts a three-argument response callback into a two-argument (mixes, error) callback. Only the
 * result argument is read, and it goes to ApiResults.deliver together with the generic list type
 * and the callback.
 */
package app.handlers;

import app.api.ApiResults;
import com.caltanor.core.products.model.Mix;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Banner sheet (GET /markets/{id}/banners/{bannerId}): the banner's mixes to a (mixes, error) callback.
 */
public final class ResultHandlerPair extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public ResultHandlerPair(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // The anonymous TypeToken subclass is what keeps the element type Mix available at run
        // time.
        ApiResults.deliver(callResult, new TypeToken<List<Mix>>() {}.getType(), (Function2) callback);
        return Unit.INSTANCE;
    }
}
