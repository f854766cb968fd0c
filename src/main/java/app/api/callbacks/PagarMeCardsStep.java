package app.api.callbacks;

import base.Unit;
import com.caltanor.core.model.PagarMeCard;
import functions.Function2;
import functions.Function3;
import http.ApiHttpResponse;
import http.ApiRequest;
import java.util.List;
import result.CallResult;
import app.ui.ViewHelpers;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Response step for the card list. Success goes to PagarMeCardsParser and failure to
 * PagarMeCardsErrorHandler, both sharing one callback.
 */
public final class PagarMeCardsStep extends Lambda implements Function3 {
    public final Function2<List<PagarMeCard>, String, Unit> $callback;

    public PagarMeCardsStep(Function2<? super List<PagarMeCard>, ? super String, Unit> function2) {
        super(3);
        this.$callback = (Function2<List<PagarMeCard>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiRequest request = (ApiRequest) obj;
        ApiHttpResponse apiHttpResponse = (ApiHttpResponse) obj2;
        CallResult result = (CallResult) obj3;
        // The request and response are only null-checked, never read.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ViewHelpers.ifSuccess(result, new PagarMeCardsParser(this.$callback));
        ViewHelpers.ifFailure(result, new PagarMeCardsErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
