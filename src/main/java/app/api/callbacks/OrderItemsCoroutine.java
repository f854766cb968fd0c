/*
 * Coroutine body that takes the items of the first order in a captured list and passes them to a
 * two-argument callback. create copies the callback and the order list into a new instance for the
 * given continuation, invoke runs its invokeSuspend once with Unit, and the body returns without
 * suspending. It does not call MockRequests.onResponseDelivered.
 */
package app.api.callbacks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOrderItens$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OrderItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<OrderItem>, String, Unit> $it;
    public final List<Order> $orders;

    public OrderItemsCoroutine(Function2<? super List<OrderItem>, ? super String, Unit> callback, List<Order> list, Continuation<? super OrderItemsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$it = (Function2<List<OrderItem>, String, Unit>) (Function2) callback;
        this.$orders = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderItemsCoroutine(this.$it, this.$orders, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OrderItemsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the first order counts: with orders A and B, only A's items are delivered and B is
        // ignored. An empty list yields null.
        Order order = CollectionsKt.firstOrNull(this.$orders);
        // The callback gets null instead of a list when there is no first order. Its second
        // argument is null in every case.
        this.$it.invoke(order != null ? order.getOrderItems() : null, null);
        return S9.q_2.a;
    }
}
