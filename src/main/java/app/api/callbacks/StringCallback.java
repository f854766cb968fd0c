/*
 * A response handler for a one-argument callback that takes a String. The Result goes to
 * ViewHelpers.ifSuccess with a BrandAcceptancesCallback and to ViewHelpers.ifFailure with an
 * ErrorMessageForwarder, both wrapping the same callback, which has no separate slot for an error
 * message.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StringCallback extends Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> callback;
    
    public StringCallback(kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function1) callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object request, java.lang.Object response, java.lang.Object result) {
        Result callResult = (Result) result;
        ViewHelpers.ifSuccess(callResult, new BrandAcceptancesCallback(callback));
        ViewHelpers.ifFailure(callResult, new ErrorMessageForwarder(callback));
        return Unit.INSTANCE;
    }
}
