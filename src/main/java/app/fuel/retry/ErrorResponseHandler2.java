package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

import app.checkout2.AddressDialog;
import app.crm2.CrmAuthClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Failure branch of registerHandler. It logs every failure, then routes by the code in
 * apiError.a.b.
 */
public final class ErrorResponseHandler2 extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> handler;
    public final Request originalRequest;
    public final Request request;
    public final Response response;
    public final Result<byte[], FuelError> result;

    public ErrorResponseHandler2(Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler2, Request request2, Response response2, Result<byte[], ? extends FuelError> result2, Request apiRequest) {
        super(1);
        this.handler = (Function3) handler2;
        this.request = request2;
        this.response = response2;
        this.result = (Result) result2;
        this.originalRequest = apiRequest;
    }

    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // Logging starts before any branching, so every failure is logged, including ones later
        // retried.
        // The answer's body is read once here: Fuel keeps it after the first read, so the logger's
        // thread and the handler below do not race to read one stream (one already closed is left).
        try {
            apiError.getResponse().getData();
        } catch (Exception ignored) {
            // no body to keep
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CrashlyticsLogger(apiError, (Continuation<? super CrashlyticsLogger>) null));
        int i = apiError.getResponse().getStatusCode();
        if (i != -1) {
            // Retries reuse originalRequest, the request given to registerHandler, not the request
            // reported in the callback.
            Request apiRequest = this.originalRequest;
            if (i == 401) {
                String str = CrmAuthClient.baseUrl;
                // On 401, the handler runs only through BearerAuthLambda after the refresh calls
                // back.
                CrmAuthClient.refreshAccessToken(new BearerAuthLambda(apiRequest, this.handler));
            } else if (i != 503) {
                this.handler.invoke(this.request, this.response, this.result);
            } else {
                Activity currentActivity = CoreApplication.callbacks.currentActivity;
                if (currentActivity != null) {
                    Intent intent = new Intent(currentActivity, MaintenanceActivity.class);
                    intent.setFlags(268566528);
                    Activity activity = CoreApplication.callbacks.currentActivity;
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                }
            }
        } else {
            // On -1, the caller decides through the dialog whether to retry or take the failed
            // result. With no live, non-finishing activity, the handler gets the failure directly.
            Request apiRequest2 = this.originalRequest;
            Activity dialogActivity = CoreApplication.callbacks.currentActivity;
            if (dialogActivity != null && !dialogActivity.isFinishing()) {
                new AddressDialog(dialogActivity, new RetryLambda(apiRequest2, this.handler), new RetryResponseLambda(this.handler, this.request, this.response, this.result)).show();
            } else {
                this.handler.invoke(this.request, this.response, this.result);
            }
        }
        return Unit.INSTANCE;
    }
}
