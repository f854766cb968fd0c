/*
 * Serves several request types from one Fuel response handler, chosen by an int kind. Each case
 * passes the Result to ViewHelpers.ifSuccess with its own parser and to ViewHelpers.ifFailure with
 * an ErrorForwarder whose kind supplies the matching empty value.
 */
package app.api.callbacks;

import app.api.FallbackParser;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResultDispatcher extends Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;
    
    /**
     * The parameters come as callback then kind, the reverse of ErrorForwarder. A callback that is
     * not a Function2 fails the cast with ClassCastException.
     */
    public ResultDispatcher(kotlin.Function callback, int kind) {
        super(3);
        this.kind = kind;
        this.callback = (kotlin.jvm.functions.Function2) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object request, java.lang.Object response, java.lang.Object result) {
        Result callResult = (Result) result;
        // kind picks the success parser and the matching error fallback
        switch (kind) {
            // kind 0 pairs MixesArrayCallback with an empty list on failure, 1 pairs
            // MixesSearchParser with an empty SearchResponse, 2 pairs ChatIdOrErrorHandler with 0,
            // and any other value pairs FallbackParser with null.
            case 0:
                ViewHelpers.ifSuccess(callResult, new MixesArrayCallback(callback));
                ViewHelpers.ifFailure(callResult, new ErrorForwarder(0, callback));
                return Unit.INSTANCE;
            case 1:
                ViewHelpers.ifSuccess(callResult, new MixesSearchParser(callback));
                ViewHelpers.ifFailure(callResult, new ErrorForwarder(1, callback));
                return Unit.INSTANCE;
            case 2:
                ViewHelpers.ifSuccess(callResult, new ChatIdOrErrorHandler(1, callback));
                ViewHelpers.ifFailure(callResult, new ErrorForwarder(2, callback));
                return Unit.INSTANCE;
            default:
                ViewHelpers.ifSuccess(callResult, new FallbackParser(callback));
                ViewHelpers.ifFailure(callResult, new ErrorForwarder(3, callback));
                return Unit.INSTANCE;
        }
    }
}
