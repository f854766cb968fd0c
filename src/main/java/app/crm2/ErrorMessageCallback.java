/*
 * Adapts a Fuel request error to a String callback: the callback receives the error's localized
 * message, which may be null.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ErrorMessageCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (FuelError) o;
        callback.invoke(error.getLocalizedMessage());
        return S9.q_2.a;
    }
}
