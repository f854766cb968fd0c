/*
 * Coroutine body that passes a captured list of order items to a two-argument callback, with null
 * as the second argument. create copies the callback and list into a new instance bound to the
 * given continuation, invoke runs that instance's invokeSuspend once with Unit, and the body
 * completes without suspending. Unlike OrderItemsCoroutine, it takes the items directly rather
 * than picking them from the first order. Like OrderItemsCoroutine, it does not call
 * MockRequests.onResponseDelivered.
 */
package app.api.callbacks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.caltanor.core.orders.model.OrderItem;
import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOrderItens$2$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OrderItemsListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<OrderItem>, String, Unit> $it;
    public final List<OrderItem> $orderItems;

    public OrderItemsListCoroutine(Function2<? super List<OrderItem>, ? super String, Unit> callback, List<OrderItem> list, Continuation<? super OrderItemsListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$it = (Function2<List<OrderItem>, String, Unit>) (Function2) callback;
        this.$orderItems = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderItemsListCoroutine(this.$it, this.$orderItems, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OrderItemsListCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the callback.
        ResultKt.throwOnFailure(obj);
        this.$it.invoke(this.$orderItems, null);
        return S9.q_2.a;
    }
}
