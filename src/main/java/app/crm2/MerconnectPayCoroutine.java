/*
 * Reads a failed authorize request's error on a background dispatcher and hands a text to the main
 * thread. If the response body is non-empty UTF-8 text, its JSON "message" field is used. An empty
 * body falls back to the FuelError's localized message. That text goes to
 * MerconnectPaySuccessCoroutine, and if reading or parsing throws, MerconnectPayErrorCoroutine
 * reports the exception's message instead.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class MerconnectPayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function3 callback;
    public final FuelError error;

    public MerconnectPayCoroutine(FuelError apiError, Function3 callback, Continuation continuation) {
        super(2, continuation);

        this.error = apiError;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy carries the same error and callback.
        return new MerconnectPayCoroutine(error, callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body straight away; it has no suspension points, so it never returns
        // COROUTINE_SUSPENDED.
        final Object coroutine = (MerconnectPayCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        return ((MerconnectPayCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Function3 resultCallback = callback;
        GlobalScope globalScope = GlobalScope.INSTANCE;
        final FuelError apiError = error;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        // Prefer the "message" field of the error body; fall back to the error's own message
        try {
            String errorMessage = apiError.getLocalizedMessage();

            String shownMessage;
            Response response = apiError.getResponse();
            // Example: a body of {"message":"Card declined"} shows "Card declined". A body that is
            // not JSON, or that lacks "message", throws JSONException and takes the catch branch.
            if (new String(response.body().toByteArray(), StandardCharsets.UTF_8).length() != 0) {
                JSONObject json = new JSONObject(new String(response.body().toByteArray(), StandardCharsets.UTF_8));
                shownMessage = json.getString("message");
            } else {
                shownMessage = errorMessage;
            }
            // Both branches switch to Dispatchers.Main, so the callback runs on the main thread.
            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MerconnectPaySuccessCoroutine(resultCallback, shownMessage, null));
        } catch (Exception exc) {
            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MerconnectPayErrorCoroutine(resultCallback, exc, null));
        }
        return Unit.INSTANCE;
    }
}
