/*
 * Coroutine body that delivers an already parsed list of SimplifiedMarket to its callback, then
 * signals MockRequests that the response was delivered. SimplifiedMarketsParser builds it and
 * launches it on the main dispatcher, so the callback runs on the main thread. The create method
 * gives each invocation its own instance carrying the same callback and list, and invokeSuspend
 * finishes without suspending.
 */
package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import mock.MockRequests;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMarketsForBrandId$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MarketsForBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public MarketsForBrandCoroutine(Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback, List<SimplifiedMarket> markets,
            Continuation<? super MarketsForBrandCoroutine> completion) {
        super(2, (Continuation) completion);

        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) callback;
        this.markets = markets;
    }

    public final Function2<List<SimplifiedMarket>, String, Unit> callback;
    public final List<SimplifiedMarket> markets;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MarketsForBrandCoroutine(callback, markets, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MarketsForBrandCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Null in the second slot means no error. The list passed on is the same object the parser
        // produced.
        this.callback.invoke(this.markets, null);
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
