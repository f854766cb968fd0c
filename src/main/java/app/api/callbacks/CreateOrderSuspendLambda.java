/*
 * Background step for a failed order-creation request, launched by CreateOrderErrorHandler on the
 * default dispatcher. It checks the status of the error's HTTP response. A 401 starts
 * InvalidLoginHandler. Any other status has its body read as UTF-8 JSON for a message and a list
 * of cart problems, which CreateOrderSuccessNotify then reports. Any exception along the way, such
 * as a body that is not valid JSON, is reported through CreateOrderErrorNotify instead. Every
 * outcome is handed to the main dispatcher, so UI work and the caller's callback do not run on
 * this background thread.
 */
package app.api.callbacks;

import app.json.JsonUtils;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FuelError error;
    // Localized message of the network error, used as the message when the error body is empty.
    public final String message;
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    public final Response statusInfo;

    public CreateOrderSuspendLambda(FuelError apiError, String str,
            Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> function5,
            Response apiHttpResponse, Continuation<? super CreateOrderSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.error = apiError;
        this.message = str;
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) function5;
        this.statusInfo = apiHttpResponse;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CreateOrderSuspendLambda(this.error, this.message, this.callback, this.statusInfo, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateOrderSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // For a 401 only the sign-in flow starts, and the caller's callback is not called.
            if (this.error.getResponse().getStatusCode() == 401) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InvalidLoginHandler(2, null));
            } else {
                // Holder that lets the problem list be set inside the else branch and passed on.
                // It stays null when the body is empty.
                Ref.ObjectRef problems = new Ref.ObjectRef();
                byte[] body = this.error.getResponse().body().toByteArray();
                String errorMessage;
                // The body is decoded as UTF-8 before the length check. An empty body keeps the
                // fallback message and leaves the problems unset.
                if (new String(body, Charsets.UTF_8).length() == 0) {
                    errorMessage = this.message;
                } else {
                    // The body is parsed separately for each field. For example, {"message":"Out
                    // of stock","problems":[...]} yields that message and the parsed problem list.
                    errorMessage = JsonUtils.getString("message", new JSONObject(new String(body, Charsets.UTF_8)));
                    JSONArray problemsJson = JsonUtils.getJsonArray("problems", new JSONObject(new String(body, Charsets.UTF_8)));
                    problems.element = CartCheckingProblem.Companion.fromJsonArray(problemsJson);
                }
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateOrderSuccessNotify(this.callback, this.statusInfo, problems, errorMessage, this.error, null));
            }
        } catch (Exception e) {
            // Reached for exceptions from reading the response, parsing the JSON or building the
            // problem list, including a failure during the 401 status check.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateOrderErrorNotify(this.callback, this.statusInfo, e, null));
        }
        return Unit.INSTANCE;
    }
}
