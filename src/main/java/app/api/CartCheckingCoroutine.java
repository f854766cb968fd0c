package app.api;

import app.coroutines.Continuation2;
import app.coroutines.internal.ContinuationImpl;
import app.coroutines.internal.DebugMetadata;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.util2.MainDispatchers;
import app.functions.Function2;
import app.http.ApiError;
import app.lang.ResultKt;
import app.lang.Unit;
import app.scheduling.DefaultScheduler;
import app.text.Charsets;
import app.util2.BuildersKt;
import app.util2.CoroutineScope;
import app.util2.Dispatchers;
import app.util2.GlobalScope;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs when a cart price check comes back as an error. It reads the error body as JSON, parses its
 * "problems" array and passes the problems on.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CartCheckingCoroutine extends ContinuationImpl implements Function2 {
    public final ApiError apiError;
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;

    public CartCheckingCoroutine(Continuation2 continuation2, ApiError apiError, Function2 function2) {
        super(2, continuation2);
        this.apiError = apiError;
        this.callback = function2;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        // Each start gets a fresh instance carrying the same error and callback.
        return (Continuation2<Unit>) (Continuation2) new CartCheckingCoroutine(continuation2, this.apiError, this.callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs it straight through with Unit as the
        // resume value.
        return ((CartCheckingCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown before any parsing starts.
            ResultKt.throwOnFailure(result);
            byte[] bytes = this.apiError.response.body.toByteArray();
            // A body that is not a JSON object, or has no "problems" array, throws here. The
            // exception leaves the coroutine and the callback is never called.
            JSONArray problemsArray = new JSONObject(new String(bytes, Charsets.DEFAULT)).getJSONArray("problems");
            CartCheckingProblem.Companion companion = CartCheckingProblem.Companion;
            List<CartCheckingProblem> parsedProblems = companion.fromJsonArray(problemsArray);
            GlobalScope scope = GlobalScope.INSTANCE;
            DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
            // Hands the parsed problems to the callback on the main dispatcher
            BuildersKt.launch(scope, MainDispatchers.dispatcher, null, new CartCheckingProblemsCoroutine(this.callback, parsedProblems, null), 2);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any Throwable without wrapping it. The generic cast lets checked exceptions pass
    // through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
