/*
 * Failure counterpart of DeliveryMethodsCallback. It reports no list and the FuelError's localized
 * message.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DeliveryMethod;
import java.util.List;

public final class ThrowableMessageCallback extends Lambda implements Function1 {
    public final Function2<List<DeliveryMethod>, String, Unit> callback;

    public ThrowableMessageCallback(Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<DeliveryMethod>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // Unlike ThrowableErrorMessageCallback, this one does not check the callback for null, so
        // a callback is required.
        this.callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
