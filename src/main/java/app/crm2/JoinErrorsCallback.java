/*
 * Delivers a list of error messages to a string callback as one text. It runs as a coroutine that
 * IzioErrorsParser launches on the main dispatcher. The messages are joined with newlines and no
 * prefix or suffix.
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

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class JoinErrorsCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;
    public final List<String> errors;

    public JoinErrorsCallback(Function1<? super String, Unit> function1, List<String> list, Continuation<? super JoinErrorsCallback> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<String, Unit>) function1;
        this.errors = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create keeps the callback and the message list and binds them to the new continuation;
        // invoke then runs that new instance at once, with Unit as the resume value.
        return (Continuation<Unit>) (Continuation) new JoinErrorsCallback(this.callback, this.errors, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JoinErrorsCallback) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A limit of -1 means no truncation, so the "..." marker is never added; e.g. ["A", "B"]
        // becomes "A\nB" and an empty list becomes an empty string.
        this.callback.invoke(CollectionsKt.joinToString((Iterable) this.errors, "\n", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
