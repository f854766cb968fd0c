/*
 * Passes the localized message of a FuelError to a one-argument callback. A null argument fails
 * the null check, and a non-FuelError argument throws ClassCastException at the cast.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageForwarder extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageForwarder(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        this.callback.invoke(((FuelError) obj).getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
