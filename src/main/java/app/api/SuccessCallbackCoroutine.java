/*
 * Coroutine body that hands a prepared message to a customer callback as (null, message).
 * UpdateCustomerCoroutine launches it on the main dispatcher after turning an error response into
 * readable text, so the callback runs on the main thread. create copies the callback and message
 * into a fresh instance. The body never suspends, so invoke completes it in one call.
 */
package app.api;

import com.caltanor.core.model.Customer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class SuccessCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Customer, String, Unit> callback;
    public final String message;

    public SuccessCallbackCoroutine(Function2<? super Customer, ? super String, Unit> callback, String message, Continuation<? super SuccessCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.callback = (Function2<Customer, String, Unit>) callback;
        this.message = message;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return (Continuation) (new SuccessCallbackCoroutine(this.callback, this.message, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SuccessCallbackCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(object);
        Function2<Customer, String, Unit> callback = this.callback;
        // With a null callback, the message is dropped.
        if (callback != null) {
            // The customer is null and only the message is passed. For example, a parsed messages
            // list of "a" and "b" arrives here as "a\nb".
            callback.invoke(null, this.message);
        }
        return Unit.INSTANCE;
    }
}
