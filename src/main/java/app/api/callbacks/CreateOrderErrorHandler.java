/*
 * Handles a failed order-creation request by moving the work off the calling thread. It captures
 * the network error, the error's localized message and the caller's five-argument callback, then
 * starts CreateOrderSuspendLambda on the background dispatcher. That coroutine inspects the error
 * body and reports on the main dispatcher. This method returns at once, so any callback happens
 * later and never inside this call.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

public final class CreateOrderErrorHandler extends Lambda implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    /**
     * Response supplied at construction. Its status code, not the code from the error's own
     * response, is the one reported to the callback.
     */
    public final Response statusInfo;

    public CreateOrderErrorHandler(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> function5,
            Response apiHttpResponse) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) function5;
        this.statusInfo = apiHttpResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CreateOrderSuspendLambda(it, it.getLocalizedMessage(), this.callback, this.statusInfo, null));
        return Unit.INSTANCE;
    }
}
