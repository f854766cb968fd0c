/*
 * Adapts a finished request to a one-argument callback by handing only its Result, with the
 * callback, to ApiResults.done. The request and response arguments are ignored.
 */
package handlers;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Product suggestion sent: (null) or (message). */
public final class SuggestionResponseHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public SuggestionResponseHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // A third argument that is not a Result makes this cast throw ClassCastException.
        Result callResult = (Result) result;
        ApiResults.done(callResult, (Function1) callback);
        return Unit.INSTANCE;
    }
}
