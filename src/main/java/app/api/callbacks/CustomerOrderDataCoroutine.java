package app.api.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mock.MockRequests;

/**
 * Mock answer of CaltanorApiClient.fetchCustomerOrderData, a mock-only call that nothing in the
 * app makes and whose data the tree does not hold: it answers (null, null), with no data and no
 * error, on the main thread.
 */
public final class CustomerOrderDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaltanorApiClient api;
    public final Function2 callback;

    public CustomerOrderDataCoroutine(CaltanorApiClient api, Function2 callback, Continuation<? super CustomerOrderDataCoroutine> completion) {
        super(2, (Continuation) completion);
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CustomerOrderDataCoroutine(this.api, this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CustomerOrderDataCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.callback.invoke(null, null);
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
