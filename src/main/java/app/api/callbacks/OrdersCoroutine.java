/*
 * A coroutine body that delivers a fixed list of orders to a two-argument callback with a null
 * message; OrdersArrayCallback launches it on the main dispatcher with a null completion. The
 * launched instance acts as a template: create copies the callback and orders into a new instance
 * tied to the given completion, and invoke chains create with invokeSuspend.
 */
package app.api.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCustomerOrders$2$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OrdersCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2<java.util.List<com.caltanor.core.orders.model.Order>, java.lang.String, kotlin.Unit> callback;
    public final java.util.List<com.caltanor.core.orders.model.Order> orders;
    
    public OrdersCoroutine(kotlin.jvm.functions.Function2<? super java.util.List<com.caltanor.core.orders.model.Order>, ? super java.lang.String, kotlin.Unit> callback, java.util.List<com.caltanor.core.orders.model.Order> orders, Continuation<? super OrdersCoroutine> completion) {
        super(2, (Continuation) completion);
        this.callback = (kotlin.jvm.functions.Function2) callback;
        this.orders = orders;
    }

    @java.lang.Override()
    public Continuation<Unit> create(java.lang.Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OrdersCoroutine(callback, orders, (Continuation) completion);
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        return ((OrdersCoroutine) (java.lang.Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @java.lang.Override()
    public java.lang.Object invokeSuspend(java.lang.Object result) {
        // A failed kotlin.Result passed in is rethrown here, which skips delivery. With no
        // suspension points, the body completes on its first run.
        ResultKt.throwOnFailure(result);
        callback.invoke(orders, null);
        return Unit.INSTANCE;
    }
}
