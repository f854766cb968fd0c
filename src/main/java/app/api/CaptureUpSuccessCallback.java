/*
 * Hands the CaptureUpResponse of a successful request to a two-argument callback as (response,
 * null), where the null second argument means no error.
 */
package app.api;

import com.caltanor.core.api.responses.CaptureUpResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpSuccessCallback extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpSuccessCallback(Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        super(1);

        this.callback = (Function2<CaptureUpResponse, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object object) {
        CaptureUpResponse captureUpResponse = (CaptureUpResponse) object;
        // A null response throws here, before the callback runs, so the callback is never called
        // with (null, null).
        Intrinsics.checkNotNullParameter(captureUpResponse, "it");

        Function2 callback = this.callback;
        callback.invoke(captureUpResponse, null);

        return Unit.INSTANCE;
    }
}
