/*
 * Reports a failed mixes request to the (mixes, error) callback with the localized message.
 * MixesRequestBatch uses it as the failure half beside MixesJsonParser.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixesErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesErrorHandler(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object p0) {
        FuelError it = (FuelError) p0;
        // An empty list rather than null is passed, so the receiver can iterate without a null
        // check.
        this.callback.invoke((List) EmptyList.INSTANCE, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
