/*
 * Coroutine body that hands an already parsed product list to the (lists, error message) callback
 * with a null message and then calls MockRequests.onResponseDelivered. ProductListsLoader launches
 * it on the main dispatcher, so the callback runs there. It never suspends. create builds a fresh
 * instance with the same callback and list for each start, and invoke runs that instance straight
 * through invokeSuspend.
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
import mock.MockRequests;
import com.caltanor.core.model.ProductList;
import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class ProductListsDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<ProductList>, String, Unit> $callback;
    public final List<ProductList> $list;

    public ProductListsDelivery(Function2<? super List<ProductList>, ? super String, Unit> function2, List<ProductList> list, Continuation<? super ProductListsDelivery> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<List<ProductList>, String, Unit>) ((Function2) function2);
        this.$list = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProductListsDelivery(this.$callback, this.$list, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductListsDelivery) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so neither the callback nor the
        // notification runs then.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$list, null);
        // Runs only after the callback returns, so an exception from the callback skips it.
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
