package app.api.callbacks;

import base.ResultKt;
import base.Unit;
import com.caltanor.core.model.ProductList;
import app.util2.CoroutineScope;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation2;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import java.util.List;
import mocks.MockEvents;

/**
 * Coroutine body that hands the already parsed list to the callback with a null error, then calls
 * MockEvents.onDelivered.
 */
@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class ProductListsDelivery extends ContinuationImpl implements Function2 {
    public final Function2<List<ProductList>, String, Unit> $callback;
    public final List<ProductList> $list;

    public ProductListsDelivery(Function2<? super List<ProductList>, ? super String, Unit> function2, List<ProductList> list, Continuation2<? super ProductListsDelivery> continuation) {
        super(2, (Continuation2) continuation);
        this.$callback = (Function2<List<ProductList>, String, Unit>) ((Function2) function2);
        this.$list = list;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        // Re-created per start with the same callback and the same list reference; the list is not
        // copied.
        return (Continuation2<Unit>) (Continuation2) new ProductListsDelivery(this.$callback, this.$list, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductListsDelivery) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$list, null);
        // Runs only if the callback returns normally; if the callback throws, onDelivered is
        // skipped.
        MockEvents.onDelivered();
        return Unit.INSTANCE;
    }
}
