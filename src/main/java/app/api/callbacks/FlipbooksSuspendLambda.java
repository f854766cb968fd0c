/*
 * Coroutine that passes a parsed flipbook list to its callback and then calls
 * MockRequests.onResponseDelivered. FlipbooksResponseHandler launches it on the main dispatcher,
 * so the callback runs on the main thread. It never suspends, so it finishes in one step.
 */
package app.api.callbacks;

import mock.MockRequests;
import com.caltanor.core.flipbooks.models.Flipbook;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getFlipbooks$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class FlipbooksSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Flipbook>, String, Unit> callback;
    public final List<Flipbook> flipbooks;

    public FlipbooksSuspendLambda(Function2<? super List<Flipbook>, ? super String, Unit> function2, List<Flipbook> list,
            Continuation<? super FlipbooksSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Flipbook>, String, Unit>) (Function2) function2;
        this.flipbooks = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets its own instance, bound to the completion continuation and carrying the
        // same callback and list.
        return (Continuation<Unit>) (Continuation) new FlipbooksSuspendLambda(this.callback, this.flipbooks, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates the instance for this run and executes its body immediately, with Unit as the
        // resumed value.
        return ((FlipbooksSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The String argument is always null on this path.
        this.callback.invoke(this.flipbooks, null);
        // Runs only after the callback returns. If the callback throws, onResponseDelivered is not
        // called.
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
