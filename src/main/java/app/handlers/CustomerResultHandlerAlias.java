/*
 * Adapts a three-argument response callback into a two-argument (options, error) callback. The
 * result, the generic list type and the callback are passed to ApiResults.deliver, and the request
 * and response arguments are not read.
 */
package app.handlers;

import app.api.ApiResults;
import com.caltanor.core.model.MissingItemOption;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Missing-item options of a market (GET /markets/{id}/missing_items_options) to a (options, error) callback.
 */
public final class CustomerResultHandlerAlias extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public CustomerResultHandlerAlias(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // The anonymous TypeToken subclass keeps the full List<MissingItemOption> type at run
        // time, which a class literal would erase to plain List.
        ApiResults.deliver(callResult, new TypeToken<List<MissingItemOption>>() {}.getType(), (Function2) callback);
        return Unit.INSTANCE;
    }
}
