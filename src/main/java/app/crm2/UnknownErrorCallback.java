/*
 * Delivers the fixed text "Erro desconhecido." to a string callback. It runs as a coroutine that
 * IzioErrorsParser launches on the main dispatcher when the error body cannot be read.
 */
package app.crm2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$2", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class UnknownErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;

    public UnknownErrorCallback(Function1<? super String, Unit> function1, Continuation<? super UnknownErrorCallback> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create keeps only the callback and binds a fresh instance to the new continuation;
        // invoke runs that instance at once, with Unit as its resume value.
        return (Continuation<Unit>) (Continuation) new UnknownErrorCallback(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnknownErrorCallback) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume value, and the callback is not called in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke("Erro desconhecido.");
        return Unit.INSTANCE;
    }
}
