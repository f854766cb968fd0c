package app.checkout;

import S9.k_2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.caltanor.core.model.CartCheckingProblem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import java.util.List;

import app.util2.G_2;

/**
 * Reports that no payment method was chosen. A null callback reports nothing.
 */
@e_2(c = "com.caltanor.core.orderfinish.viewmodel.OrderFinalizationViewModel$createOrder$2$1", f = "OrderFinalizationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderErrorSuspend extends i_2 implements p_2 {
    public final u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> $callback;

    public CreateOrderErrorSuspend(u_2<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Integer, ? super List<CartCheckingProblem>, ? super String, q_2> callback, d_2<? super CreateOrderErrorSuspend> continuation) {
        super(2, (d_2) continuation);
        this.$callback = (u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2>) (u_2) callback;
    }

    @Override
    public final d_2<q_2> create(Object obj, d_2<?> continuation) {
        return (d_2) new CreateOrderErrorSuspend(this.$callback, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateOrderErrorSuspend) create((G_2) obj, (d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.b(obj);
        u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> callback = this.$callback;
        if (callback != null) {
            // Sends TRUE first, all payment flags FALSE, and no installments or problems. The
            // fixed message asks the user to choose a payment method.
            callback.k(Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null, null, "Por favor, escolha uma forma de pagamento.");
        }
        return q_2.a;
    }
}
