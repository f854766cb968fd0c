/*
 * Coroutine body that reports a fixed fallback error message to a string callback.
 * ErrorParsingCoroutine launches it on the main dispatcher when a failed request's body cannot be
 * parsed into error messages.
 */
package app.crm2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$2", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class UnknownErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;

    public UnknownErrorReporter(Function1<? super String, Unit> function1, Continuation<? super UnknownErrorReporter> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Creates a fresh instance with the same callback, bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new UnknownErrorReporter(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The body runs at once with Unit as its resume value.
        return ((UnknownErrorReporter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume with a failure rethrows here and skips the callback.
        ResultKt.throwOnFailure(obj);
        // The text is constant, so callers cannot tell which parsing step failed.
        this.callback.invoke("Erro desconhecido.");
        return S9.q_2.a;
    }
}
