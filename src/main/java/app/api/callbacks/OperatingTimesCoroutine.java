/*
 * Coroutine body that delivers operating days and a title to a three-argument callback and then
 * calls MockRequests.onResponseDelivered. The days, title and callback are captured at
 * construction. create copies all three into a new instance bound to the given continuation,
 * invoke runs that instance's invokeSuspend once with Unit, and the body returns without
 * suspending.
 */
package app.api.callbacks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import com.caltanor.core.model.OperatingDay;
import java.util.List;
import mock.MockRequests;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getOperatingTimes$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class OperatingTimesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3<List<OperatingDay>, String, String, Unit> $it;
    public final List<OperatingDay> $operatingDays;
    // Passed to the callback exactly as stored, including when it is null.
    public final String $title;

    public OperatingTimesCoroutine(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback, List<OperatingDay> list, String title, Continuation<? super OperatingTimesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$it = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) callback;
        this.$operatingDays = list;
        this.$title = title;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OperatingTimesCoroutine(this.$it, this.$operatingDays, this.$title, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OperatingTimesCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any callback work.
        ResultKt.throwOnFailure(obj);
        // The arguments go in this order: days, then title, then null in the third position.
        this.$it.invoke(this.$operatingDays, this.$title, null);
        // Skipped if the callback throws.
        MockRequests.onResponseDelivered();
        return S9.q_2.a;
    }
}
