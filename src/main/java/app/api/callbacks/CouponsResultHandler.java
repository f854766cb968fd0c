/*
 * Fuel response handler that routes a coupon request's Result to a callback taking a list of
 * Coupon and a String. invoke checks that request, response and Result are non-null, then calls
 * ViewHelpers.ifSuccess with a CouponsParser and ViewHelpers.ifFailure with a CouponsErrorHandler.
 * Both wrap the same callback, so parsing and errors end at one place.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import com.caltanor.core.coupons.model.Coupon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CouponsResultHandler extends Lambda implements Function3 {
    public final Function2<List<Coupon>, String, Unit> $callback;

    public CouponsResultHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object request, Object response, Object result) {
        Request apiRequest = (Request) request;
        Response apiHttpResponse = (Response) response;
        Result<?, ?> callResult = (Result<?, ?>) result;
        // A null argument throws here, before either branch handler is given the Result.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "result");
        ViewHelpers.ifSuccess(callResult, new CouponsParser(this.$callback));
        ViewHelpers.ifFailure(callResult, new CouponsErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
