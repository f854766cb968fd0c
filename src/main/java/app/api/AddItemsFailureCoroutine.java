/*
 * Main-dispatcher step used when reading or parsing an add-items error body threw. It calls the
 * callback with the response status code, a null order, null problems and the exception's
 * localized message. AddItemsCoroutine launches it from its catch block. It has no suspension
 * points, so invokeSuspend completes in a single pass.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$addItensToOrder$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class AddItemsFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit> callback;
    public final Response response;
    // Exception raised while reading or parsing the error body.
    public final Exception exception;

    public AddItemsFailureCoroutine(Function4<? super Integer, ? super CreateOrderResponse, ? super List<CartCheckingProblem>, ? super String, Unit> errorHandler, Response response, Exception exc, Continuation<? super AddItemsFailureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit>) errorHandler;
        this.response = response;
        this.exception = exc;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the three captured values into a new instance for each start of the coroutine.
        return (Continuation) new AddItemsFailureCoroutine(callback, response, exception, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AddItemsFailureCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // For example, a 400 response whose body is not valid JSON gives callback(400, null, null,
        // parse exception message). That message can be null for exceptions created without one.
        this.callback.invoke(new Integer(this.response.getStatusCode()), null, null, this.exception.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
