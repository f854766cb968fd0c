/*
 * Failure handler for a flipbook request. It calls the two-argument callback with a null flipbook
 * and the FuelError's localized message. The callback is invoked without a null check, so it has
 * to be non-null.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.flipbooks.models.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FlipbookErrorHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookErrorHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        this.callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
