/*
 * Reads the body of a failed add-items request on a background dispatcher, then passes the result
 * to the caller's four-argument callback through a coroutine on the main dispatcher. The body is
 * decoded as UTF-8. If the text is empty, the fallback message passed in is kept and no problems
 * are attached. Otherwise the text is parsed as a JSON object for a message and a list of cart
 * problems. If reading or parsing succeeds, AddItemsSuccessCoroutine makes the callback call. If
 * it throws, AddItemsFailureCoroutine makes the call instead.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONArray;
import org.json.JSONObject;

import app.json.JsonUtils;

/**
 * Suspend lambda with no suspension points, so invokeSuspend runs straight through and finishes
 * the coroutine in one step.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$addItensToOrder$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class AddItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FuelError error;
    public final Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit> callback;
    public final Response response;
    // Fallback text for an empty error body; AddItemsErrorHandler fills it with the error's
    // localized message.
    public final String message;

    public AddItemsCoroutine(FuelError error, String message, Function4<? super Integer, ? super CreateOrderResponse, ? super List<CartCheckingProblem>, ? super String, Unit> errorHandler, Response response, Continuation<? super AddItemsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.error = error;
        this.message = message;
        this.callback = (Function4<Integer, CreateOrderResponse, List<CartCheckingProblem>, String, Unit>) errorHandler;
        this.response = response;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start needs a new instance, so the captured values are copied into a fresh
        // coroutine bound to the given continuation.
        return (Continuation) new AddItemsCoroutine(error, message, callback, response, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AddItemsCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String message;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the resume value is a failure; on a normal start the value is Unit and
        // nothing happens.
        ResultKt.throwOnFailure(obj);
        try {
            // Holder for the parsed problems, passed to the success coroutine. Its element stays
            // null when the body is empty.
            Ref.ObjectRef valueHolder = new Ref.ObjectRef();
            // The error body may carry a server message and the cart problems found
            byte[] byteArray = error.getResponse().body().toByteArray();
            // A zero-byte body decodes to an empty string and skips JSON parsing altogether.
            if ((new String(byteArray, Charsets.UTF_8).length() == 0 ? 1 : 0) != 0) {
                message = this.message;
            } else {
                // The same text is parsed twice, once for each lookup. Malformed JSON makes the
                // JSONObject constructor throw, which sends control to the catch block.
                message = JsonUtils.getString("message", new JSONObject(new String(byteArray, Charsets.UTF_8)));
                JSONArray JSONArray = JsonUtils.getJsonArray("problems", new JSONObject(new String(byteArray, Charsets.UTF_8)));
                valueHolder.element = CartCheckingProblem.Companion.fromJsonArray(JSONArray);
            }
            // Runs only after the message and the holder are set, so the main-dispatcher step
            // reads final values.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AddItemsSuccessCoroutine(callback, response, valueHolder, message, error, null));
        } catch (Exception e) {
            // Any exception from reading or parsing the body is reported with the exception's own
            // message and without problems.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AddItemsFailureCoroutine(callback, response, e, null));
        }
        return Unit.INSTANCE;
    }
}
