/*
 * Coroutine body that gives a list of error messages to a string callback as one newline-separated
 * text. It runs to completion without suspending. ErrorParsingCoroutine launches it on the main
 * dispatcher after collecting the messages.
 */
package app.crm2;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class ErrorListJoiner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> errors;
    public final Function1<String, Unit> callback;

    public ErrorListJoiner(Function1<? super String, Unit> function1, List<String> list, Continuation<? super ErrorListJoiner> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<String, Unit>) function1;
        this.errors = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured callback and list into a fresh instance bound to the given
        // continuation, so each launch has its own state.
        return (Continuation<Unit>) (Continuation) new ErrorListJoiner(this.callback, this.errors, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept. The body runs at once with Unit as its resume
        // value.
        return ((ErrorListJoiner) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume with a failure rethrows here, before the callback is touched.
        ResultKt.throwOnFailure(obj);
        // With limit -1 the "..." marker never appears. For the messages A and B the callback
        // receives A, a newline, then B, and an empty list gives the empty string.
        this.callback.invoke(CollectionsKt.joinToString((Iterable) this.errors, "\n", "", "", -1, "...", null));
        return S9.q_2.a;
    }
}
