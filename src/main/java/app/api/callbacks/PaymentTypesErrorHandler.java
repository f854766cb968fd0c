/*
 * Reports a failed payment-types request to the (types, error) callback with an empty list and the
 * FuelError's localized message, so the receiver always gets a non-null list.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.PaymentType;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesErrorHandler extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> $callback;

    public PaymentTypesErrorHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object p0) {
        FuelError it = (FuelError) p0;
        // The empty list is Kotlin's shared read-only EmptyList, so the receiver must not try to
        // modify it.
        this.$callback.invoke((List) EmptyList.INSTANCE, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
