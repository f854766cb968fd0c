/*
 * Delivers a ready coupon list to a (coupons, error) callback from inside a coroutine. create
 * copies the captured callback and list into a fresh instance bound to the given continuation.
 * invoke builds that instance and runs its body at once. The body reports the coupons with a null
 * error, then notifies MockRequests that a response was delivered.
 */
package app.api.callbacks;

import mock.MockRequests;
import com.caltanor.core.coupons.model.Coupon;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCoupons$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CouponsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Coupon>, String, Unit> $callback;
    public final List<Coupon> $coupons;

    public CouponsCoroutine(Function2<? super List<Coupon>, ? super String, Unit> $callback, List<Coupon> list, Continuation<? super CouponsCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$callback = (Function2<List<Coupon>, String, Unit>) (Function2) $callback;
        this.$coupons = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CouponsCoroutine(this.$callback, this.$coupons, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CouponsCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the coroutine was resumed with a failure, this rethrows it, so neither the callback
        // nor the delivery notice runs.
        ResultKt.throwOnFailure($result);
        this.$callback.invoke(this.$coupons, null);
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
