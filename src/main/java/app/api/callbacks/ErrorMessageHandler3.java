/*
 * Failure handler that sends a FuelError's localized message to an optional callback. With no
 * callback the message is dropped, and Unit is still returned.
 */
package app.api.callbacks;
import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler3 extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageHandler3(Function1<? super String, Unit> callback) {
        super(1);

        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable throwable = (FuelError) p1;
        // Copied to a local so that the null check and the call use the same reference.
        Function1<String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(throwable.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
