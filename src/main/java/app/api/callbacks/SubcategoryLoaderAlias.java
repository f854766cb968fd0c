/*
 * Hands a request's Result to ApiResults.deliver with List<CustomBag> as the target type, together
 * with a two-argument callback. The request and response arguments are not read.
 */
package app.api.callbacks;

import app.api.ApiResults;
import com.caltanor.core.model.CustomBag;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The market's custom bags (GET /markets/{id}/custom_bags) to a (bags, error) callback.
 */
public final class SubcategoryLoaderAlias extends Lambda implements Function3 {
    public final Object callback;
    /**
     * Stored by the constructor; invoke takes the same path whatever its value.
     */
    public final int kind;

    public SubcategoryLoaderAlias(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // The anonymous TypeToken subclass keeps the CustomBag element type, which a bare List
        // class would lose to erasure.
        ApiResults.deliver(callResult, new TypeToken<List<CustomBag>>() {}.getType(), (Function2) callback);
        return Unit.INSTANCE;
    }
}
