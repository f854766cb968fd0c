/*
 * Failure branch of the add-items request. It receives the FuelError and starts AddItemsCoroutine
 * on Dispatchers.getDefault() to read the error body. It passes along the error's localized
 * message as fallback text, the caller's callback, and the response whose status code is later
 * reported.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AddItemsErrorHandler extends Lambda implements Function1 {
    public final Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit> callback;
    public final Response response;

    /**
     * apiHttpResponse is only forwarded; its status code is the first argument the callback
     * finally receives.
     */
    public AddItemsErrorHandler(Function4<? super Integer, ? super CreateOrderResponse, ? super List<CartCheckingProblem>, ? super String, Unit> errorHandler, Response apiHttpResponse) {
        super(1);
        this.callback = (Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit>) errorHandler;
        this.response = apiHttpResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        // Parse the error body off the main thread
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AddItemsCoroutine(apiError, apiError.getLocalizedMessage(), this.callback, this.response, null));
        // Returns at once; the callback runs later, from a coroutine launched by
        // AddItemsCoroutine.
        return Unit.INSTANCE;
    }
}
