/*
 * Coroutine body that delivers a parsed Mix list to a two-argument callback and then calls
 * MockRequests.onResponseDelivered. MixesParseHandler launches it on the main dispatcher. create
 * copies the callback and list into a new instance for each continuation, invoke runs that
 * instance's invokeSuspend once with Unit, and the body completes without suspending.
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

import com.caltanor.core.products.model.Mix;
import java.util.List;
import mock.MockRequests;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getMixesForCategory$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class MixesDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Mix>, String, Unit> $it;
    public final List<Mix> $mixes;

    public MixesDeliveryCoroutine(Function2<? super List<Mix>, ? super String, Unit> callback, List<Mix> list, Continuation<? super MixesDeliveryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$it = (Function2<List<Mix>, String, Unit>) (Function2) callback;
        this.$mixes = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MixesDeliveryCoroutine(this.$it, this.$mixes, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MixesDeliveryCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown here, so the callback is skipped.
        ResultKt.throwOnFailure(obj);
        // The second argument is always null on this path.
        this.$it.invoke(this.$mixes, null);
        // Reached only if the callback returns normally.
        MockRequests.onResponseDelivered();
        return S9.q_2.a;
    }
}
