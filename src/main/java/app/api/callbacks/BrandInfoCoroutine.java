/*
 * Coroutine body that hands a Brand, captured at construction, to a two-argument callback and then
 * calls MockRequests.onResponseDelivered. create makes a fresh instance with the same callback and
 * brand, bound to the given continuation. invoke builds one that way and runs its body at once
 * with Unit, and invokeSuspend finishes without ever suspending.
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

import com.caltanor.core.model.brand.Brand;
import mock.MockRequests;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getBrandInfo$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class BrandInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Brand, String, Unit> $it;
    public final Brand $brand;

    public BrandInfoCoroutine(Function2<? super Brand, ? super String, Unit> callback, Brand brand, Continuation<? super BrandInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$it = (Function2<Brand, String, Unit>) callback;
        this.$brand = brand;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BrandInfoCoroutine(this.$it, this.$brand, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BrandInfoCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the callback, so neither the callback
        // nor the delivery notice runs.
        ResultKt.throwOnFailure(obj);
        // The second argument is always null on this path.
        this.$it.invoke(this.$brand, null);
        // Runs only after the callback returns normally; an exception from the callback skips it.
        MockRequests.onResponseDelivered();
        return S9.q_2.a;
    }
}
