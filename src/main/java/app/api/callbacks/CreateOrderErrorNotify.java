/*
 * Final reporting step for an order-creation error whose body could not be processed. Run as a
 * coroutine, it calls the five-argument callback with the stored response's status code, a null
 * order number, id and problem list, and the caught exception's localized message.
 * CreateOrderSuspendLambda launches it on the main dispatcher from its catch block.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$3", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderErrorNotify extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Response statusInfo;
    // Exception caught while reading the error body, for example a body that is not valid JSON.
    public final Exception exception;

    public CreateOrderErrorNotify(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> function5,
            Response apiHttpResponse, Exception exc, Continuation<? super CreateOrderErrorNotify> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) function5;
        this.statusInfo = apiHttpResponse;
        this.exception = exc;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CreateOrderErrorNotify(this.callback, this.statusInfo, this.exception, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Entry point used by launch: it creates a fresh instance for this run and executes that
        // instance's body immediately, with Unit as the resumed value.
        return ((CreateOrderErrorNotify) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. Otherwise the body runs to the end
        // in one step, because it never suspends.
        ResultKt.throwOnFailure(result);
        // getLocalizedMessage can return null for an exception created without a message, and that
        // null is passed through unchanged.
        this.callback.invoke(new Integer(this.statusInfo.getStatusCode()), null, null, null, this.exception.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
