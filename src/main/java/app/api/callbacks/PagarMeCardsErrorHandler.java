/*
 * Reports a failed card-list request to the (cards, error message) callback with the FuelError's
 * localized message. It passes a null list, unlike the mixes error handler, which passes an empty
 * one.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.PagarMeCard;
import java.util.List;

public final class PagarMeCardsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<PagarMeCard>, String, Unit> $callback;

    public PagarMeCardsErrorHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<PagarMeCard>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
