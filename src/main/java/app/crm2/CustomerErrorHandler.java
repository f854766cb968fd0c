/*
 * Turns a Fuel request failure into a null customer for the wrapped callback; the error itself is
 * not passed on.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerErrorHandler extends Lambda implements Function1 {
    public final Function1<IzioCRMCustomer, Unit> callback;

    public CustomerErrorHandler(Function1<? super IzioCRMCustomer, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(null);
    }

    /**
     * The generic entry casts to FuelError, so any other argument throws ClassCastException, and a
     * null one fails the non-null check.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((FuelError) p1);
        return Unit.INSTANCE;
    }
}
