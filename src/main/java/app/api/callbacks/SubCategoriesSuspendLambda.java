/*
 * Coroutine body that hands a parsed subcategory list to its two-argument callback as (list,
 * null), then calls MockRequests.onResponseDelivered. SubCategoriesResponseHandler launches it on
 * the main dispatcher. There is no suspension point, so invokeSuspend completes on its first
 * resume. When the coroutine is started, invoke calls create to get a copy bound to the given
 * continuation and then runs that copy's body with Unit.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import mock.MockRequests;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getSubCategories$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class SubCategoriesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Category>, String, Unit> callback;
    public final List<Category> subCategories;

    public SubCategoriesSuspendLambda(Function2<? super List<Category>, ? super String, Unit> function2, List<Category> list, Continuation<? super SubCategoriesSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Category>, String, Unit>) function2;
        this.subCategories = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a new instance with the same callback and list, so repeated starts
        // never share a continuation.
        return (Continuation<Unit>) (Continuation) new SubCategoriesSuspendLambda(this.callback, this.subCategories, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast and passed to create, which ignores it.
        return ((SubCategoriesSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown here, so the callback and the notification both stay
        // uncalled.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.subCategories, null);
        // This runs only after the callback returns normally; if the callback throws, MockRequests
        // is not told.
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
