/*
 * Coroutine that reports an order-creation error whose body was read. It calls the five-argument
 * callback with the stored response's status code, a null order number and id, the parsed problem
 * list and a message. CreateOrderSuspendLambda launches it on the main dispatcher after processing
 * the body, so the callback runs on the main thread.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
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
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$2", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderSuccessNotify extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Response statusInfo;
    // Holder filled by CreateOrderSuspendLambda. Its element stays null when the error body was
    // empty, so the callback can receive a null problem list.
    public final Ref.ObjectRef<List<CartCheckingProblem>> problems;
    // Either the body's "message" field or, for an empty body, the network error's fallback text.
    // It may be null.
    public final String message;
    // Network error, kept only to supply a message when the stored message is null.
    public final FuelError error;

    public CreateOrderSuccessNotify(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> function5,
            Response apiHttpResponse, Ref.ObjectRef<List<CartCheckingProblem>> objectRef, String str, FuelError apiError,
            Continuation<? super CreateOrderSuccessNotify> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) function5;
        this.statusInfo = apiHttpResponse;
        this.problems = objectRef;
        this.message = str;
        this.error = apiError;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies every captured value into a fresh instance bound to the completion continuation,
        // because each run needs its own instance.
        return (Continuation<Unit>) (Continuation) new CreateOrderSuccessNotify(this.callback, this.statusInfo, this.problems, this.message, this.error, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateOrderSuccessNotify) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result. Otherwise the body runs without suspending.
        ResultKt.throwOnFailure(result);
        Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> function5 = this.callback;
        Integer num = new Integer(this.statusInfo.getStatusCode());
        List<CartCheckingProblem> problemList = this.problems.element;
        String str = this.message;
        // If the message lookup from the body produced null, the error's own localized message is
        // sent instead.
        if (str == null) {
            str = this.error.getLocalizedMessage();
        }
        function5.invoke(num, null, null, problemList, str);
        return Unit.INSTANCE;
    }
}
