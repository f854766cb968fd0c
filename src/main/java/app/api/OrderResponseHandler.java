/*
 * Routes a finished request's outcome by the kind chosen at construction. For kind 0, a success
 * goes straight to CreateOrderSuccessCallback together with the response. For kind 0, a failure
 * launches OrderCreateCoroutine on the main dispatcher, carrying the FuelError and its localized
 * message. Every other kind passes the result to ApiResults.deliver3 with the three-argument
 * callback.
 */
package app.api;

import com.caltanor.core.model.CreateOrderResponse;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** kind 0: the created order to the five-argument order callback (see CreateOrderSuccessCallback and OrderCreateCoroutine); kind 1: the tracking events (already deserialized) to a (value, null, error) callback. */
public final class OrderResponseHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public OrderResponseHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The third argument is cast to Result before branching, so both kinds share it; any other
        // type throws ClassCastException here.
        Result callResult = (Result) result;
        if (kind == 0) {
            if (ApiResults.isSuccess(callResult)) {
                // The response object travels with the callback into CreateOrderSuccessCallback,
                // beside the created order.
                new CreateOrderSuccessCallback((Function5) callback, (Response) response).invoke((CreateOrderResponse) ApiResults.value(callResult));
            } else {
                // Anything that is not a success is treated as Result.Failure whose error is a
                // FuelError; the casts extract it.
                FuelError error = (FuelError) ((Result.Failure) callResult).getError();
                // GlobalScope binds the coroutine to no caller's lifecycle, and
                // Dispatchers.getMain() runs the failure path on the main thread.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new OrderCreateCoroutine(error, error.getLocalizedMessage(), (Function5) callback, (Response) response, null));
            }
        } else {
            // Reached for every kind other than 0, not only 1.
            ApiResults.deliver3(callResult, null, (Function3) callback);
        }
        return Unit.INSTANCE;
    }
}
