/*
 * Coroutine body that turns a failed cart price check into a list of problems. It decodes the
 * error response bytes as UTF-8 JSON, reads the "problems" array, parses it into
 * CartCheckingProblem objects and launches CartCheckingProblemsCoroutine to deliver them. invoke
 * calls create for a fresh instance and then runs invokeSuspend, which has no suspension points
 * and finishes in one pass.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CartCheckingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The response inside this error supplies the body with the problems, so the error must carry
    // a response.
    public final FuelError apiError;
    // Never called here; it is handed on to the delivery coroutine.
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;

    public CartCheckingCoroutine(Continuation continuation2, FuelError apiError, Function2 function2) {
        super(2, continuation2);
        this.apiError = apiError;
        this.callback = function2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new CartCheckingCoroutine(continuation2, this.apiError, this.callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each start builds a new instance from the captured fields, so runs share no state.
        return ((CartCheckingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the exception if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(result);
            byte[] bytes = this.apiError.getResponse().getData();
            // A body such as {"problems":[...]} is expected. A body that is not an object, or has
            // no "problems" key, throws JSONException, which leaves through the catch below.
            JSONArray problemsArray = new JSONObject(new String(bytes, Charsets.UTF_8)).getJSONArray("problems");
            CartCheckingProblem.Companion companion = CartCheckingProblem.Companion;
            List<CartCheckingProblem> parsedProblems = companion.fromJsonArray(problemsArray);
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            // Hands the parsed problems to the callback on the main dispatcher
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CartCheckingProblemsCoroutine(this.callback, parsedProblems, null));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows the original throwable, including checked exceptions, without wrapping it.
            throw rethrow(th);
        }
    }

    // The cast to T is erased, so the throwable is thrown as is; the method never returns
    // normally.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
