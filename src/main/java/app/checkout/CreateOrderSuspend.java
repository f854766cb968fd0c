package app.checkout;

import S9.k_2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.PaymentType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import java.util.List;

import app.util2.G_2;

/**
 * Delivers an order result to the callback. It keeps the payment type, installments, problems and
 * message so create can rebuild it with a new continuation.
 */
@e_2(c = "com.caltanor.core.orderfinish.viewmodel.OrderFinalizationViewModel$createOrder$1$1$1", f = "OrderFinalizationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderSuspend extends i_2 implements p_2 {
    public final u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> $callback;
    public final Integer $installments;
    public final String $message;
    public final List<CartCheckingProblem> $problems;
    public final PaymentType $selectedPaymentType;

    public CreateOrderSuspend(u_2<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Integer, ? super List<CartCheckingProblem>, ? super String, q_2> callback, PaymentType paymentType, Integer num, List<CartCheckingProblem> list, String str, d_2<? super CreateOrderSuspend> continuation) {
        super(2, (d_2) continuation);
        this.$callback = (u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2>) (u_2) callback;
        this.$selectedPaymentType = paymentType;
        this.$installments = num;
        this.$problems = list;
        this.$message = str;
    }

    @Override
    public final d_2<q_2> create(Object obj, d_2<?> continuation) {
        u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> callback = this.$callback;
        PaymentType paymentType = this.$selectedPaymentType;
        Integer num = this.$installments;
        List<CartCheckingProblem> list = this.$problems;
        String str = this.$message;
        return (d_2) new CreateOrderSuspend(callback, paymentType, num, list, str, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateOrderSuspend) create((G_2) obj, (d_2) obj2)).invokeSuspend(q_2.a);
    }

    // Runs without suspending. A null callback drops the result. When a callback is present,
    // $selectedPaymentType must be non-null because it is dereferenced.
    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.b(obj);
        u_2<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, q_2> callback = this.$callback;
        if (callback != null) {
            // The flags, in order: always TRUE, the company compared with "picpay", online Pix,
            // and online non-Pix. The last two never both hold, and an offline type gives FALSE
            // for both.
            callback.k(Boolean.TRUE, Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(this.$selectedPaymentType.getCompany(), "picpay")), Boolean.valueOf(this.$selectedPaymentType.isOnlinePayment() && this.$selectedPaymentType.isPix()), Boolean.valueOf(this.$selectedPaymentType.isOnlinePayment() && !this.$selectedPaymentType.isPix()), this.$installments, this.$problems, this.$message);
        }
        return q_2.a;
    }
}
