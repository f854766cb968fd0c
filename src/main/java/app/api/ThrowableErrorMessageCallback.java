/*
 * Failure handler that passes the FuelError's localized message to the optional string callback,
 * the slot that the success handlers fill with null.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableErrorMessageCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ThrowableErrorMessageCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // Without a callback, the error is dropped silently.
        if (this.callback != null) {
            this.callback.invoke(apiError.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
