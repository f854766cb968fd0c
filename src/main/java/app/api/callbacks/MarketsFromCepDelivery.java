/*
 * Coroutine body that gives a market list, already looked up from a CEP, to its callback with a
 * null error, then signals MockRequests that a response was delivered. invoke first uses create to
 * build a new instance that holds the same callback and list and is tied to the supplied
 * continuation. It then runs invokeSuspend on that instance with Unit, which completes at once
 * without suspending.
 */
package app.api.callbacks;

import mock.MockRequests;
import com.caltanor.core.model.Market;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMarketsFromCep$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MarketsFromCepDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Market>, String, Unit> callback;
    public final List<Market> markets;

    public MarketsFromCepDelivery(Function2<? super List<Market>, ? super String, Unit> callback, List<Market> markets, Continuation<? super MarketsFromCepDelivery> completion) {
        // Arity 2 matches invoke, which receives the scope and the continuation.
        super(2, (Continuation) completion);
        this.callback = (Function2<List<Market>, String, Unit>) (Function2) callback;
        this.markets = markets;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is unused, so each instance carries over the original callback and
        // markets.
        return (Continuation<Unit>) (Continuation) new MarketsFromCepDelivery(this.callback, this.markets, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarketsFromCepDelivery) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the result is rethrown, skipping both the callback and the notice.
        ResultKt.throwOnFailure(result);
        // The null error argument marks this as a successful delivery.
        this.callback.invoke(this.markets, null);
        // Reached only if the callback returns normally.
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
