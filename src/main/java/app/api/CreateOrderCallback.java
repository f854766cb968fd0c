/*
 * Success handler for order creation. It reports the deserialized CreateOrderResponse together
 * with the HTTP status code of the response captured when the handler was built.
 */
package app.api;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;
import java.util.List;

public final class CreateOrderCallback extends Lambda implements Function1 {
    public final Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit> callback;
    /**
     * Captured at construction because invoke receives only the parsed body, not the response.
     */
    public final Response requestContext;

    public CreateOrderCallback(Function4<? super Integer, ? super CreateOrderResponse, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response requestContext) {
        super(1);
        this.callback = (Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit>) callback;
        this.requestContext = requestContext;
    }

    @Override
    public Unit invoke(Object obj) {
        CreateOrderResponse p1 = (CreateOrderResponse) obj;
        Intrinsics.checkNotNullParameter(p1, "it");
        // Problems and message stay null on this path. A status of 201 yields (201, response,
        // null, null).
        this.callback.invoke(this.requestContext.getStatusCode(), p1, null, null);
        return Unit.INSTANCE;
    }
}
