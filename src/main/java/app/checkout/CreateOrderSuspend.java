/*
 * Coroutine body that delivers a finished order attempt to the screen callback. It derives three
 * booleans from the captured payment type and passes them on with the installments, the cart
 * problems and the message. CreateOrderCallback creates it and launches it on the main dispatcher,
 * and the constructor captures everything the body needs. It never suspends.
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
import com.caltanor.core.model.PaymentType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.orderfinish.viewmodel.OrderFinalizationViewModel$createOrder$1$1$1", f = "OrderFinalizationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    public final Integer $installments;
    public final String $message;
    public final List<CartCheckingProblem> $problems;
    public final PaymentType $selectedPaymentType;

    public CreateOrderSuspend(Function7<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, PaymentType paymentType, Integer num, List<CartCheckingProblem> list, String str, Continuation<? super CreateOrderSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit>) (Function7) callback;
        this.$selectedPaymentType = paymentType;
        this.$installments = num;
        this.$problems = list;
        this.$message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> callback = this.$callback;
        PaymentType paymentType = this.$selectedPaymentType;
        Integer num = this.$installments;
        List<CartCheckingProblem> list = this.$problems;
        String str = this.$message;
        // Copies all five captured values into a new instance bound to the given continuation.
        return (Continuation) new CreateOrderSuspend(callback, paymentType, num, list, str, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments, creates a fresh instance and runs its body immediately with Unit.
        return ((CreateOrderSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any callback work is done.
        ResultKt.throwOnFailure(obj);
        Function7<Boolean, Boolean, Boolean, Boolean, Integer, List<CartCheckingProblem>, String, Unit> callback = this.$callback;
        if (callback != null) {
            // The second flag is true only when the company equals a fixed string. The third and
            // fourth flags split online payments: an online Pix type gives TRUE, FALSE, an online
            // non-Pix type gives FALSE, TRUE, and an offline type gives FALSE, FALSE.
            callback.invoke(Boolean.TRUE, Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(this.$selectedPaymentType.getCompany(), "picpay")), Boolean.valueOf(this.$selectedPaymentType.isOnlinePayment() && this.$selectedPaymentType.isPix()), Boolean.valueOf(this.$selectedPaymentType.isOnlinePayment() && !this.$selectedPaymentType.isPix()), this.$installments, this.$problems, this.$message);
        }
        return q_2.a;
    }
}
