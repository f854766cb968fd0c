/*
 * Failure side of a flipbook request. It calls the callback with a null flipbook and the localized
 * message of the FuelError, so only the message is set. FlipbookResultHandler registers it
 * together with FlipbookResponseHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.flipbooks.models.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlipbookErrorHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookErrorHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null error fails this check and the callback is not called.
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        this.callback.invoke(null, ((FuelError) obj).getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
