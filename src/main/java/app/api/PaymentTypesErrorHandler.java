/*
 * Reports a failed Fuel request for payment types as an empty list and the error's localized
 * message.
 */
package app.api;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesErrorHandler extends Lambda implements Function1 {
    /**
     * The list comes first and the error text second.
     */
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesErrorHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list spares the receiver a null check, and the message carries the failure.
        this.callback.invoke(CollectionsKt.emptyList(), it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
