/*
 * Turns a request error into a two-string callback call, with null first and the error's localized
 * message second. This mirrors TokenRefreshCallback, which sends the token first and null second
 * on success.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageForwarder extends Lambda implements Function1 {
    public final Function2<String, String, Unit> callback;

    public ErrorMessageForwarder(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        ha.k_2.f(it, "it");
        String localizedMessage = it.getLocalizedMessage();
        this.callback.invoke(null, localizedMessage);
        return S9.q_2.a;
    }
}
