/*
 * Handles a failed byte-result request. It reads the response body once and starts
 * IdlingResponseLogger on a background coroutine to send that body to Crashlytics. It then
 * delivers the stored failure to the callback, lowers the IdlingResources counter and logs the
 * URL. Unlike the status-routing handlers, it never retries or shows UI, so every failure goes
 * straight to the callback.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import android.util.Log;

import app.idling.IdlingResources;

public final class IdlingDecrementLoggedHandler extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> $callback;
    public final Result<byte[], FuelError> $errorCallback;
    public final Response $params;
    public final Request $request;

    public IdlingDecrementLoggedHandler(Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> callback, Request request, Response params, Result<byte[], ? extends FuelError> errorCallback) {
        super(1);
        this.$callback = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) callback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (Result<byte[], FuelError>) errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a FuelError; anything else throws ClassCastException before logging
        // or the callback.
        FuelError it = (FuelError) obj;
        // The answer's body is read once here: Fuel keeps it after the first read, so the logger's
        // thread and the handler below do not race to read one stream (one already closed is left).
        try {
            it.getResponse().getData();
        } catch (Exception ignored) {
            // no body to keep
        }
        // Launched and not awaited, so the callback and the decrement below run without waiting
        // for the Crashlytics write.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new IdlingResponseLogger(it, null));
        // The callback comes before the decrement; if it throws, the counter is not lowered.
        this.$callback.invoke(this.$request, this.$params, this.$errorCallback);
        IdlingResources.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.$request.getUrl());
        return S9.q_2.a;
    }
}
