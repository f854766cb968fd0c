/*
 * Failure handler that passes a FuelError's localized message to an optional one-argument
 * callback. When the callback is null, the error is dropped and Unit is still returned.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        Function1<String, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(apiError.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
