/*
 * Main-dispatcher step used when the add-items error body was read without an exception. It calls
 * the callback with the response status code, a null order, the parsed cart problems and a
 * message. The problems arrive through a Ref.ObjectRef that AddItemsCoroutine fills before
 * launching this coroutine. So the holder's element is already either the parsed list or, for an
 * empty body, null.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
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
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$addItensToOrder$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class AddItemsSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit> callback;
    public final Response response;
    // Shared holder written by AddItemsCoroutine and read once here in invokeSuspend.
    public final Ref.ObjectRef<List<CartCheckingProblem>> problems;
    // Message read from the body, or the fallback text when the body was empty.
    public final String message;
    public final FuelError error;

    public AddItemsSuccessCoroutine(Function4<? super Integer, ? super CreateOrderResponse, ? super List<CartCheckingProblem>, ? super String, Unit> errorHandler, Response response, Ref.ObjectRef<List<CartCheckingProblem>> valueHolder, String message, FuelError error, Continuation<? super AddItemsSuccessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit>) errorHandler;
        this.response = response;
        this.problems = valueHolder;
        this.message = message;
        this.error = error;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured values, including the same holder, into a new instance for each
        // start.
        return (Continuation) new AddItemsSuccessCoroutine(callback, response, problems, message, error, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AddItemsSuccessCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The order argument is null on this path. A null message is replaced by the FuelError's
        // localized message, so a body without a usable message still gives the callback some
        // text.
        this.callback.invoke(new Integer(this.response.getStatusCode()), null, this.problems.element, this.message == null ? error.getLocalizedMessage() : this.message);
        return Unit.INSTANCE;
    }
}
