/*
 * Last step on the main thread when reading the error body threw: the callback gets null, null and
 * the exception's localized message, the same slot order the success coroutine uses for error
 * text.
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

@DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$2", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class MerconnectPayErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 callback;
    public final Exception exception;

    public MerconnectPayErrorCoroutine(Function3 callback, Exception exc,
            Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.exception = exc;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the callback and exception into a new instance for the given continuation; value
        // is ignored.
        return new MerconnectPayErrorCoroutine(callback, exception, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once, since it never suspends.
        final Object coroutine = (MerconnectPayErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        return ((MerconnectPayErrorCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String errorMessage = exception.getLocalizedMessage();
        // getLocalizedMessage can be null for an exception without a message, and then the
        // callback receives three nulls.
        callback.invoke(null, null, errorMessage);
        return Unit.INSTANCE;
    }
}
