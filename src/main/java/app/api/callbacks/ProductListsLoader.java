/*
 * Coroutine body that loads product lists from the stored preference "TESTING_LISTS" and parses
 * them with ProductList.Companion.fromJson. It then launches a ProductListsDelivery on the main
 * dispatcher in GlobalScope to hand the result to the callback. Parsing happens in whatever
 * context runs this body, while the callback moves to the main dispatcher. Because the launch is
 * in GlobalScope, the delivery is not tied to the caller's scope and is not cancelled with it.
 */
package app.api.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class ProductListsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<ProductList>, String, Unit> $callback;

    public ProductListsLoader(Function2<? super List<ProductList>, ? super String, Unit> function2, Continuation<? super ProductListsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<List<ProductList>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProductListsLoader(this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductListsLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoreApplication.Companion.getClass();
        String string = CoreApplication.Companion.getPreferences().getString("TESTING_LISTS");
        ProductList.Companion.getClass();
        // An exception thrown while parsing ends this body before the launch, so the callback is
        // not called.
        List<ProductList> fromJson = ProductList.Companion.fromJson(string);
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // CoroutineStart.DEFAULT schedules the delivery right away on the main dispatcher, and
        // this body returns without waiting for it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProductListsDelivery(this.$callback, fromJson, null));
        return Unit.INSTANCE;
    }
}
