/*
 * Failure handler for a customer request that passes a FuelError's localized message to a customer
 * callback, with a null customer to signal failure.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerErrorHandler extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> callback;

    public CustomerErrorHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object error) {
        Throwable it = (FuelError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        Function2<Customer, String, Unit> function2 = this.callback;
        // The callback may be null, and then the error is dropped silently; the FuelError cast and
        // non-null check still run first.
        if (function2 != null) {
            function2.invoke(null, it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
