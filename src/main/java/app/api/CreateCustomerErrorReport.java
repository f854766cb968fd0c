/*
 * Coroutine body that delivers an already-chosen customer-creation error message to the caller's
 * callback, with a null customer. CreateCustomerErrorHandler launches it on the main dispatcher
 * after choosing the message from the response body.
 */
package app.api;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.caltanor.core.model.Customer;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerErrorReport extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $errorMessage;
    public final Function2<Customer, String, Unit> $callback;

    public CreateCustomerErrorReport(Function2<? super Customer, ? super String, Unit> function2, String str, Continuation<? super CreateCustomerErrorReport> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<Customer, String, Unit>) function2;
        this.$errorMessage = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create passes the captured callback and message into a new instance bound to the
        // supplied continuation.
        return (Continuation<Unit>) (Continuation) new CreateCustomerErrorReport(this.$callback, this.$errorMessage, (Continuation) continuation);
    }

    @Override // ga.p_2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke creates that instance and runs its body directly; the body completes without
        // suspending.
        return ((CreateCustomerErrorReport) (Object) create(coroutineScope, continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the callback is reached.
        ResultKt.throwOnFailure(obj);
        String str = this.$errorMessage;
        // The arguments are the customer and then the message; the customer slot is always null on
        // this path.
        this.$callback.invoke(null, str);
        return S9.q_2.a;
    }
}
