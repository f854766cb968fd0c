/*
 * Coroutine body that passes a Fuel error to a customer callback as (null, localized message).
 * UpdateCustomerCoroutine launches it on the main dispatcher when handling the error response
 * throws, so the callback runs on the main thread. create copies the captured error and callback
 * into a fresh instance for each launch. The body never suspends, so invoke runs that instance to
 * completion in one call.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;

import com.caltanor.core.model.Customer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1$3", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class FailureCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Customer, String, Unit> callback;
    public final FuelError error;

    public FailureCallbackCoroutine(Continuation continuation, FuelError error, Function2 callback) {
        super(2, continuation);

        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Function2<Customer, String, Unit> callback = this.callback;
        FuelError error = this.error;
        return (Continuation) (new FailureCallbackCoroutine(continuation, error, callback));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return (
                (FailureCallbackCoroutine) this.create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the callback is touched.
        ResultKt.throwOnFailure(object);

        Function2<Customer, String, Unit> callback = this.callback;
        // A null callback is skipped, and the error then goes nowhere.
        if (callback != null) {
            callback.invoke(null, this.error.getLocalizedMessage());
        }

        return Unit.INSTANCE;
    }
}
