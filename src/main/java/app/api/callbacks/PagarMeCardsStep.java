/*
 * Splits a Fuel card-list result into a PagarMeCardsParser for success and a
 * PagarMeCardsErrorHandler for failure. Both are given the same callback, so the caller hears back
 * through one (cards, error message) function either way.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.PagarMeCard;
import java.util.List;
import app.ui.ViewHelpers;

public final class PagarMeCardsStep extends Lambda implements Function3 {
    public final Function2<List<PagarMeCard>, String, Unit> $callback;

    public PagarMeCardsStep(Function2<? super List<PagarMeCard>, ? super String, Unit> function2) {
        super(3);
        this.$callback = (Function2<List<PagarMeCard>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response apiHttpResponse = (Response) obj2;
        Result result = (Result) obj3;
        // Request and response are only null-checked; the outcome is driven by the result alone.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Success is registered before failure, and both are handed the same result instance.
        ViewHelpers.ifSuccess(result, new PagarMeCardsParser(this.$callback));
        ViewHelpers.ifFailure(result, new PagarMeCardsErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
