package app.api.callbacks;

import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import java.util.List;

@Z9.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOrderItens$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OrderItemsCoroutine extends Z9.i_2 implements ga.p_2 {
    public final ga.p_2<List<OrderItem>, String, S9.q_2> $it;
    public final List<Order> $orders;

    public OrderItemsCoroutine(ga.p_2<? super List<OrderItem>, ? super String, S9.q_2> callback, List<Order> list, X9.d_2<? super OrderItemsCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.$it = (ga.p_2<List<OrderItem>, String, S9.q_2>) (ga.p_2) callback;
        this.$orders = list;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new OrderItemsCoroutine(this.$it, this.$orders, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OrderItemsCoroutine) (Object) create((app.util2.G_2) scope, (X9.d_2) continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        Order order = T9.u_2.L(this.$orders);
        // When no order comes back from the list, the callback receives null items rather than an
        // empty list.
        this.$it.invoke(order != null ? order.getOrderItems() : null, null);
        return S9.q_2.a;
    }
}
