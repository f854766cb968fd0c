package app.api.callbacks;

import base.Unit;
import com.caltanor.core.model.PagarMeCard;
import functions.Function1;
import functions.Function2;
import http.ApiError;
import java.util.List;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Failure handler for cards and the counterpart of PagarMeCardsParser. It reports a null list with
 * the error's localized message.
 */
public final class PagarMeCardsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<PagarMeCard>, String, Unit> $callback;

    public PagarMeCardsErrorHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<PagarMeCard>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError it = (ApiError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
