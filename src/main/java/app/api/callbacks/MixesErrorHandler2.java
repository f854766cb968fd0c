/*
 * Reports a failed mixes request to a (mixes, error message) callback with the FuelError's
 * localized message. It passes Kotlin's EmptyList instead of null, so the receiver gets a non-null
 * list even on error.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.products.model.Mix;
import java.util.List;

public final class MixesErrorHandler2 extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesErrorHandler2(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(EmptyList.INSTANCE, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
