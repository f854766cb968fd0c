/*
 * Final stage of the cart price check. It hands the already parsed problems list to the callback
 * with a null message. CartCheckingCoroutine launches it on the main dispatcher, so the callback
 * runs on the main thread.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CartCheckingProblemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;
    public final List<CartCheckingProblem> problems;

    // The continuation may be null, as it is at launch; the builder supplies the real one through
    // create.
    public CartCheckingProblemsCoroutine(Function2<? super List<CartCheckingProblem>, ? super String, Unit> function2, List<CartCheckingProblem> list, Continuation<? super CartCheckingProblemsCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) function2;
        this.problems = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Copies the callback and the list into the new instance that the builder runs.
        return (Continuation<Unit>) (Continuation) new CartCheckingProblemsCoroutine(this.callback, this.problems, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CartCheckingProblemsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<CartCheckingProblem> list = this.problems;
        // The problems arrive as data with no message, even though they come from a failed
        // request.
        this.callback.invoke(list, null);
        return Unit.INSTANCE;
    }
}
