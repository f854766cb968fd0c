/*
 * Failure-side handler for a FuelError, with its behaviour picked by an integer variant. Variants
 * 0, 1 and 2 pass the localized message of the error to the one-argument callback. Any other
 * variant passes Boolean.FALSE, so that callback must accept a Boolean. ResultErrorHandlerFactory
 * pairs each variant with the SuccessCallback of the same number.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final int variant;

    public ErrorMessageCallback(int i, Function1 function1) {
        super(1);
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                this.callback.invoke(((FuelError) obj).getLocalizedMessage());
                break;
            case 1:
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                this.callback.invoke(((FuelError) obj).getLocalizedMessage());
                break;
            case 2:
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                this.callback.invoke(((FuelError) obj).getLocalizedMessage());
                break;
            // Variant 3 and above reports only that the call failed, the counterpart of
            // Boolean.TRUE from SuccessCallback for the same variant.
            default:
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                this.callback.invoke(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
