/*
 * Coroutine body that reports a failed order attempt to the screen callback. It passes TRUE, three
 * FALSE flags, null installments, a null problem list and a fixed Portuguese message asking the
 * user to choose a payment method. It never suspends, so one invokeSuspend call does all the work.
 */
package app.checkout;
import S9.q_2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.caltanor.core.model.CartCheckingProblem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.orderfinish.viewmodel.OrderFinalizationViewModel$createOrder$2$1", f = "OrderFinalizationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderErrorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> $callback;

    public CreateOrderErrorSuspend(Function7<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Continuation<? super CreateOrderErrorSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit>) (Function7) callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same callback for the given continuation; the scope
        // argument is ignored.
        return (Continuation) new CreateOrderErrorSuspend(this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments, creates a fresh instance and runs its body at once with Unit as the
        // resume value.
        return ((CreateOrderErrorSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the callback is
        // reached.
        ResultKt.throwOnFailure(obj);
        Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> callback = this.$callback;
        if (callback != null) {
            // The flags and message are fixed, so each call reports the same outcome no matter
            // what caused it; a null callback is skipped silently.
            callback.invoke(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null, null, "Por favor, escolha uma forma de pagamento.");
        }
        return q_2.a;
    }
}
