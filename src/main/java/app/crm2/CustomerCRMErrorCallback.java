/*
 * Adapts a CustomerCRMPropz result callback for use as a failure handler: on a FuelError it
 * reports no customer along with the error's localized message.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.crm.CustomerCRMPropz;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerCRMErrorCallback extends Lambda implements Function1 {
    public final Function2<CustomerCRMPropz, String, Unit> callback;

    public CustomerCRMErrorCallback(Function2<? super CustomerCRMPropz, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }

    public final void invoke (FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String localizedMessage = it.getLocalizedMessage();
        callback.invoke(null, localizedMessage);
    }

    /**
     * The untyped bridge returns Unit because Kotlin's Function1 must return a value, even though
     * the typed handler returns nothing.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((FuelError) p1);
        return Unit.INSTANCE;
    }
}
