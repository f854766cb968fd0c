/*
 * Turns a Fuel request failure into text for a one-argument error callback, passing on the
 * FuelError's getLocalizedMessage result unchanged.
 */
package app.api.callbacks;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> onError;

    public ErrorMessageHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.onError = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a FuelError fails this cast with ClassCastException before the
        // callback runs.
        Throwable apiError = (FuelError) obj;
        ha.k_2.f(apiError, "it");
        this.onError.invoke(apiError.getLocalizedMessage());
        return S9.q_2.a;
    }
}
