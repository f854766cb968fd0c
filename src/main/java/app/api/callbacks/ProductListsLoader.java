package app.api.callbacks;

import base.ResultKt;
import base.Unit;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;
import app.util2.BuildersKt;
import app.util2.CoroutineScope;
import app.util2.Dispatchers;
import app.util2.MainDispatchers;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation2;
import dispatch.IoDispatchers;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import java.util.List;
import scheduling.Scheduler;

/**
 * Coroutine body that reads product lists from the string stored under "TESTING_LISTS", parses
 * them, and launches their delivery to the callback as a separate coroutine.
 */
@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class ProductListsLoader extends ContinuationImpl implements Function2 {
    public final Function2<List<ProductList>, String, Unit> $callback;

    public ProductListsLoader(Function2<? super List<ProductList>, ? super String, Unit> function2, Continuation2<? super ProductListsLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.$callback = (Function2<List<ProductList>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        // Each start gets a fresh instance bound to the new continuation, carrying over only the
        // callback.
        return (Continuation2<Unit>) (Continuation2) new ProductListsLoader(this.$callback, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductListsLoader) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        CoreApplication.Companion.getClass();
        String string = CoreApplication.ApplicationProvider.get().getString("TESTING_LISTS");
        ProductList.Companion.getClass();
        List<ProductList> fromJson = ProductList.Companion.fromJson(string);
        Scheduler scheduler = Dispatchers.INSTANCE;
        // Delivery is launched rather than invoked here. This body has no suspension point, so it
        // returns Unit without ever suspending.
        BuildersKt.launch(MainDispatchers.INSTANCE, IoDispatchers.INSTANCE, null, new ProductListsDelivery(this.$callback, fromJson, null), 2);
        return Unit.INSTANCE;
    }
}
