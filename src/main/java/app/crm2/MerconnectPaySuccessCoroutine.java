/*
 * Delivers an error text to the three-argument callback on the main thread, passing null, null and
 * the message. MerconnectPayCoroutine launches it after taking that text from the error body's
 * "message" field or from the FuelError.
 */
package app.crm2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class MerconnectPaySuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 callback;
    public final String message;

    public MerconnectPaySuccessCoroutine(Function3 callback, String message,
            Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new instance keeps the callback and message.
        return new MerconnectPaySuccessCoroutine(callback, message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final Object coroutine = (MerconnectPaySuccessCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        // Calls the body directly, since it contains no suspension point.
        return ((MerconnectPaySuccessCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The message is null only when the body was empty and the FuelError had no localized
        // message.
        callback.invoke(null, null, message);
        return Unit.INSTANCE;
    }
}
