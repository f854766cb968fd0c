/*
 * Failure-side handler that passes the localized message of a FuelError as the second argument of
 * a two-argument callback. The variant changes only the first argument: variant 0 passes null, and
 * any other variant passes an empty list. ResultErrorHandler uses variant 0 for customer results
 * and variant 1 beside MixesFieldHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler2 extends Lambda implements Function1 {
    public final Function2 callback;
    public final int variant;

    public ErrorMessageHandler2(int i, Function2 function2) {
        super(1);
        this.variant = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((FuelError) obj, "fuelError");
                this.callback.invoke(null, ((FuelError) obj).getLocalizedMessage());
                return Unit.INSTANCE;
            // Callers that expect a list get a non-null empty one here even on failure.
            default:
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                this.callback.invoke(EmptyList.INSTANCE, ((FuelError) obj).getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
