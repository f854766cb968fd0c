/*
 * Coroutine body that delivers a customer-creation error to the caller's callback when
 * CreateCustomerErrorHandler cannot parse the response body. It passes a null customer and the
 * error's localized message, and that handler's catch branch launches it on the main dispatcher.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.caltanor.core.model.Customer;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerErrorFallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<Customer, String, Unit> $callback;
    public final FuelError $error;

    public CreateCustomerErrorFallback(Continuation<? super CreateCustomerErrorFallback> continuation, FuelError apiError, Function2<? super Customer, ? super String, Unit> function2) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<Customer, String, Unit>) function2;
        this.$error = apiError;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final Function2<Customer, String, Unit> function2 = this.$callback;
        final FuelError apiError = this.$error;
        // create copies both captured values into a new instance bound to the given continuation,
        // so each launch runs with the same error and callback.
        return (Continuation<Unit>) (Continuation) new CreateCustomerErrorFallback((Continuation) continuation, apiError, function2);
    }

    @Override // ga.p_2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds that instance through create and runs its body at once; the body never
        // suspends, so it finishes in this call.
        return ((CreateCustomerErrorFallback) (Object) create(coroutineScope, continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the callback is reached.
        ResultKt.throwOnFailure(obj);

        String localizedMessage = this.$error.getLocalizedMessage();

        this.$callback.invoke(null, localizedMessage);
        return S9.q_2.a;
    }
}
