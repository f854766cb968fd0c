/*
 * Coroutine body that delivers a parsed category list to a two-argument callback and then calls
 * MockRequests.onResponseDelivered. CategoriesHandler launches it on the main dispatcher with a
 * null continuation. launch then calls create, which copies the callback and list into a new
 * instance bound to the real continuation, and invoke runs that instance's invokeSuspend once with
 * Unit.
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

import com.caltanor.core.products.model.Category;
import java.util.List;
import mock.MockRequests;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCategories$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CategoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Category>, String, Unit> $it;
    public final List<Category> $categories;

    public CategoriesCoroutine(Function2<? super List<Category>, ? super String, Unit> callback, List<Category> list, Continuation<? super CategoriesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$it = (Function2<List<Category>, String, Unit>) (Function2) callback;
        this.$categories = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CategoriesCoroutine(this.$it, this.$categories, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CategoriesCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the callback is reached.
        ResultKt.throwOnFailure(obj);
        // The second argument is always null here. An empty parsed list is still delivered, as an
        // empty list.
        this.$it.invoke(this.$categories, null);
        // Skipped if the callback throws, since it runs only after the callback returns.
        MockRequests.onResponseDelivered();
        return S9.q_2.a;
    }
}
