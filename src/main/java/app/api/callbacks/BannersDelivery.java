/*
 * Coroutine body that hands an already-fetched banner list to a callback and then reports the
 * delivery to MockRequests. invoke calls create, which copies the callback and list into a new
 * instance bound to the given continuation, and then runs invokeSuspend on that copy with Unit.
 * invokeSuspend finishes in one step and returns Unit without suspending.
 */
package app.api.callbacks;

import mock.MockRequests;
import com.caltanor.core.orders.model.Banner;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getBanners$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class BannersDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Banner> banners;
    public final Function2<List<Banner>, String, Unit> callback;

    public BannersDelivery(Function2<? super List<Banner>, ? super String, Unit> callback, List<Banner> banners, Continuation<? super BannersDelivery> completion) {
        // Arity 2 matches invoke, which takes the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.callback = (Function2<List<Banner>, String, Unit>) (Function2) callback;
        this.banners = banners;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the copy keeps the same callback and banners, so repeated
        // launches deliver the same list.
        return (Continuation<Unit>) (Continuation) new BannersDelivery(this.callback, this.banners, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BannersDelivery) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so neither the callback nor the delivery notice runs.
        ResultKt.throwOnFailure(result);
        // A null second argument tells the callback that no error occurred.
        this.callback.invoke(this.banners, null);
        // Runs only after the callback returns normally, so a throwing callback leaves the
        // delivery unreported.
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
