/*
 * Coroutine body that hands a ready Market to its callback with a null error message, then tells
 * MockRequests that a response was delivered. The market is captured at construction, so nothing
 * is fetched or parsed here, and the dispatcher it runs on is chosen by whoever launches it. The
 * invoke method follows the SuspendLambda pattern: create copies the captured callback and market
 * into a new instance bound to the continuation, and invokeSuspend runs on that copy.
 */
package app.api.callbacks;

import com.caltanor.core.model.Market;

import mock.MockRequests;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMarketInfo$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MarketInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public MarketInfoCoroutine(Function2<? super Market, ? super String, Unit> callback, Market market, Continuation<? super MarketInfoCoroutine> completion) {
        super(2, (Continuation) completion);

        this.callback = (Function2<Market, String, Unit>) callback;
        this.market = market;
    }

    public final Function2<Market, String, Unit> callback;
    public final Market market;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MarketInfoCoroutine(callback, market, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MarketInfoCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.market, null);
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
