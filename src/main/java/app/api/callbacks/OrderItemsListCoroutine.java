package app.api.callbacks;

import com.caltanor.core.orders.model.OrderItem;
import java.util.List;

@Z9.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOrderItens$2$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OrderItemsListCoroutine extends Z9.i_2 implements ga.p_2 {
    public final ga.p_2<List<OrderItem>, String, S9.q_2> $it;
    public final List<OrderItem> $orderItems;

    public OrderItemsListCoroutine(ga.p_2<? super List<OrderItem>, ? super String, S9.q_2> callback, List<OrderItem> list, X9.d_2<? super OrderItemsListCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.$it = (ga.p_2<List<OrderItem>, String, S9.q_2>) (ga.p_2) callback;
        this.$orderItems = list;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new OrderItemsListCoroutine(this.$it, this.$orderItems, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OrderItemsListCoroutine) (Object) create((app.util2.G_2) scope, (X9.d_2) continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        // No MockRequests.onResponseDelivered call follows, unlike the category, mix and brand
        // delivery classes.
        this.$it.invoke(this.$orderItems, null);
        return S9.q_2.a;
    }
}
