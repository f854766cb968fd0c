/*
 * Single-argument callback that treats its argument as a FuelError. It launches an
 * IdlingResponseLogger coroutine for that error on GlobalScope with the Default dispatcher, then
 * passes the captured request, response and JsonText result to the wrapped callback. It then
 * decrements the shared idling-resource count and logs the request URL. It follows the same steps
 * as DecrementingErrorHandler, differing only in the coroutine class and the JsonText result type.
 */
package app.fuel.retry;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import json.JsonText;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.Log;

import app.idling.IdlingResources;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DecrementingSuccessHandler extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>
            callback;
    public final Request request;
    public final Response response;
    public final Result<JsonText, FuelError> result;

    public DecrementingSuccessHandler(
            Function3<? super Request, ? super Response,
                    ? super Result<JsonText, ? extends FuelError>, Unit> function3,
            Request apiRequest,
            Response apiHttpResponse,
            Result<JsonText, ? extends FuelError> callResult) {
        super(1);
        this.callback = (Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>)
                (Function3) function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = (Result<JsonText, FuelError>) callResult;
    }

    @Override // ga.l_2
    public final Object invoke(Object obj) {
        // An argument that is not a FuelError throws ClassCastException here, before anything is
        // launched or delivered.
        FuelError apiError = (FuelError) obj;
        ha.k_2.f(apiError, "it");
        // Not awaited; the callback and decrement below run without waiting for the logger.
        BuildersKt.launch(
                GlobalScope.INSTANCE,
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                new IdlingResponseLogger(apiError, null));
        Response apiHttpResponse = this.response;
        Result callResult = this.result;
        this.callback.invoke(this.request, apiHttpResponse, callResult);
        // Follows the callback, so a callback that throws skips both the decrement and the log
        // line.
        IdlingResources.decrement();
        Log.d("IDLING_RESOURCES", "Decremented for: " + this.request.getUrl());
        return S9.q_2.a;
    }
}
