/*
 * Adapts a Fuel error to a two-argument result callback. Failure is reported as a null response
 * plus the error's localized message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;

import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler2 extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public ErrorMessageHandler2(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);

        this.callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object object) {
        FuelError apiError = (FuelError) object;
        Intrinsics.checkNotNullParameter(apiError, "it");
        String localizedMessage = apiError.getLocalizedMessage();
        Function2 callback = this.callback;
        // The null first argument marks the failure case. The callback must accept a null
        // CaptureUpResponse, and the message itself may be null.
        callback.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}
