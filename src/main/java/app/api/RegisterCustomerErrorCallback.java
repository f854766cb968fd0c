/*
 * Failure branch of customer registration. It ignores the FuelError and calls the optional
 * callback, so the caller's flow continues while no CRM login state is stored.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterCustomerErrorCallback extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public RegisterCustomerErrorCallback(Function0<Unit> function0) {
        super(1);
        this.callback = function0;
    }

    @Override
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
