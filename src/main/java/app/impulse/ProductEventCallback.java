/*
 * Callback for the finished product-view POST. It accepts the request, response and result, throws
 * if any of them is null, and returns Unit without inspecting them, so neither the response body
 * nor an error is used. ProductViewTracker reuses one static INSTANCE, built with arity 3.
 */
package app.impulse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;

public final class ProductEventCallback extends Lambda implements Function3 {
    public static final ProductEventCallback INSTANCE = new ProductEventCallback(3);

    public ProductEventCallback(int i){
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiHttpResponse = (Response) obj2;
        Result callResult = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
