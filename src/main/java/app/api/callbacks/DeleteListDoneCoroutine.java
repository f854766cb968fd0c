/*
 * Main-dispatcher follow-up to the list deletion. It calls onDone with null, meaning no error
 * message, and then notifies MockRequests that a response has been delivered. As with the other
 * SuspendLambda classes here, invoke creates a fresh instance for the given continuation and runs
 * invokeSuspend, which completes without suspending.
 */
package app.api.callbacks;

import mock.MockRequests;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$deleteList$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DeleteListDoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public DeleteListDoneCoroutine(Function1<? super String, Unit> onDone, Continuation<? super DeleteListDoneCoroutine> completion) {
        super(2, (Continuation) completion);

        this.onDone = (Function1<String, Unit>) onDone;
    }

    public final Function1<String, Unit> onDone;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteListDoneCoroutine(onDone, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteListDoneCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The callback runs before the delivery notice, so the notice comes after the caller has
        // handled the result.
        onDone.invoke(null);
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
