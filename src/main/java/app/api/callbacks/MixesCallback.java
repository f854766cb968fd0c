/*
 * A Fuel response handler for callbacks that take a list of Mix and a message. It drops the
 * request and response arguments and passes the Result to ViewHelpers.ifSuccess with a
 * MixesParser, then to ViewHelpers.ifFailure with a MixesErrorHandler, both built around the same
 * callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MixesCallback extends Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<java.util.List<com.caltanor.core.products.model.Mix>, java.lang.String, kotlin.Unit> callback;
    
    public MixesCallback(kotlin.jvm.functions.Function2<? super java.util.List<com.caltanor.core.products.model.Mix>, ? super java.lang.String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object request, java.lang.Object response, java.lang.Object result) {
        Result callResult = (Result) result;
        ViewHelpers.ifSuccess(callResult, new MixesParser(callback));
        ViewHelpers.ifFailure(callResult, new MixesErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
