package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import json.JsonText;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.crm2.CrmAuthClient;

import app.checkout2.AddressDialog;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

/**
 * Routes a failed response by its status code. The default branch, and -1 without a live
 * activity, call the callback directly. Otherwise, for -1, 401 and 503 it is reached only through
 * the dialog or the token refresh, or not at all.
 */
public final class FuelResponseHandler extends Lambda implements Function1 {
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> $callback;
    public final Result<JsonText, FuelError> $errorCallback;
    public final Response $params;
    public final Request $request;
    public final Request $this_fuelResponseHandler;

    /**
     * request2 is the request rebuilt on retry and on 401. request is the one the callback
     * receives with the failure.
     */
    public FuelResponseHandler(Function3<? super Request, ? super Response, ? super Result<JsonText, ? extends FuelError>, Unit> callback, Request request, Response params, Result<JsonText, ? extends FuelError> errorCallback, Request request2) {
        super(1);
        this.$callback = (Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>) (Function3) callback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (Result<JsonText, FuelError>) errorCallback;
        this.$this_fuelResponseHandler = request2;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelError it = (FuelError) p1;
        // The body is logged before the switch, so this happens for every status, including -1.
        // The answer's body is read once here: Fuel keeps it after the first read, so the logger's
        // thread and the handler below do not race to read one stream (one already closed is left).
        try {
            it.getResponse().getData();
        } catch (Exception ignored) {
            // no body to keep
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new BearerTokenJsonLogger(it, null));
        switch (it.getResponse().getStatusCode()) {
            // No response: let the user retry the request or give up
            case -1:
                Activity activity = CoreApplication.callbacks.activity;
                Activity activity2 = activity;
                // With no live activity, no dialog is shown and the failure is passed straight to
                // the callback.
                if (activity2 == null || activity2.isFinishing()) {
                    this.$callback.invoke(this.$request, this.$params, this.$errorCallback);
                    break;
                } else {
                    RetryRequestAction retryRequestAction = new RetryRequestAction(this.$this_fuelResponseHandler, this.$callback);
                    RetryCallAction retryCallAction = new RetryCallAction(this.$callback, this.$request, this.$params, this.$errorCallback);
                    new AddressDialog(activity, retryRequestAction, retryCallAction).show();
                    break;
                }
            // Unauthorized: refresh the token, then repeat the request
            case 401:
                String tag = CrmAuthClient.TAG;
                CrmAuthClient.refreshAccessToken(new AuthorizationHeaderSetter(this.$this_fuelResponseHandler, this.$callback));
                break;
            // Service unavailable: open the maintenance screen
            case 503:
                Activity activity3 = CoreApplication.callbacks.activity;
                if (activity3 == null) {
                    break;
                }
                Intent intent = new Intent(activity3, MaintenanceActivity.class);
                intent.setFlags(268566528);
                // The current activity is read again. If it has become null since the check above,
                // nothing opens.
                Activity activity4 = CoreApplication.callbacks.activity;
                if (activity4 != null) {
                    activity4.startActivity(intent);
                    break;
                } else {
                    break;
                }
            default:
                this.$callback.invoke(this.$request, this.$params, this.$errorCallback);
                break;
        }
        return S9.q_2.a;
    }
}
