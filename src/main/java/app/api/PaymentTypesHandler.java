/*
 * Fuel response handler that routes a payment-types request's Result to a parser on success and an
 * error handler on failure. Both feed one (List<PaymentType>, message) callback. The request and
 * raw response are checked for null and otherwise unused.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.ui.ViewHelpers;
import com.caltanor.core.model.PaymentType;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTypesHandler extends Lambda implements Function3 {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(3);

        // Unchecked double cast from the wildcard-bounded parameter to the stored concrete type.
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Request apiRequest = (Request) object;
        Response apiHttpResponse = (Response) object2;
        Result callResult = (Result) object3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");

        Function2 callback = this.callback;
        // New handler instances are created for each response, so calls share nothing except the
        // callback.
        ViewHelpers.ifSuccess(callResult, new PaymentTypesParser(callback));
        ViewHelpers.ifFailure(callResult, new PaymentTypesErrorHandler(callback));

        return Unit.INSTANCE;
    }
}
