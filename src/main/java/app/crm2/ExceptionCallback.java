/*
 * Failure handler that discards the FuelError and reports the failure by passing null to a String
 * callback.
 */
package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ExceptionCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> onError;

    public ExceptionCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.onError = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast, then null-checked; a null argument throws NullPointerException and
        // the callback is not called.
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        this.onError.invoke(null);
        return Unit.INSTANCE;
    }
}
