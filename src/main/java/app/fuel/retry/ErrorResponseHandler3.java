/*
 * Handles a failed Fuel request whose result is built by a ResponseDeserializable. It first sends
 * the response body to Crashlytics from a background coroutine, then picks a recovery path by HTTP
 * status code. With no response (-1) it offers a resend or a pass-through in a dialog. On 401 it
 * asks CrmAuthClient for a fresh token and resends with a bearer header, and on 503 it opens the
 * maintenance screen. Any other code logs the server's message and passes the failure to the
 * callback. On the dialog, refresh and 503 paths the callback is not called from here.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.crm2.CrmAuthClient;

import app.checkout2.AddressDialog;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

import org.json.JSONObject;

import app.json.JsonUtils;

public final class ErrorResponseHandler3 extends Lambda implements Function1 {
    /**
     * Used only when the request is sent again, on the -1 dialog path and the 401 path.
     */
    public final ResponseDeserializable<Object> $body;
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> $callback;
    /**
     * The failed Result that is handed to the callback as its third argument whenever this handler
     * delivers the failure itself.
     */
    public final Result<Object, FuelError> $errorCallback;
    public final Response $params;
    public final Request $request;
    /**
     * The request that gets sent again on retry; $request, by contrast, is only reported back to
     * the callback along with the failure.
     */
    public final Request $this_fuelAll3;

    public ErrorResponseHandler3(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback, Request request, Response params, Result<Object, ? extends FuelError> errorCallback, Request request2, ResponseDeserializable<Object> converter) {
        super(1);
        this.$callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (Result<Object, FuelError>) errorCallback;
        this.$this_fuelAll3 = request2;
        this.$body = converter;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-FuelError argument throws ClassCastException before any handling.
        FuelError it = (FuelError) p1;
        // The answer's body is read once here: Fuel keeps it after the first read, so the logger's
        // thread and the handler below do not race to read one stream (one already closed is left).
        try {
            it.getResponse().getData();
        } catch (Exception ignored) {
            // no body to keep
        }
        // Started and not awaited, so the Crashlytics entry is independent of, and unordered with,
        // whatever the switch below triggers.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new BearerTokenObjectLogger(it, null));
        switch (it.getResponse().getStatusCode()) {
            // No response: let the user retry the request or give up
            case -1:
                // A shared static slot in CoreApplication; it can be null or finishing when a
                // request fails.
                Activity activity = CoreApplication.callbacks.activity;
                Activity activity2 = activity;
                // Without a live activity, no dialog appears and the failure is passed straight to
                // the callback.
                if (activity2 == null || activity2.isFinishing()) {
                    this.$callback.invoke(this.$request, this.$params, this.$errorCallback);
                    break;
                } else {
                    // Both actions capture everything they need now, so the dialog can run either
                    // one later without this handler. The retry resends $this_fuelAll3 with the
                    // same converter and callback, and the forward action hands the stored failure
                    // to the callback.
                    RetryWithBearerAction retryWithBearerAction = new RetryWithBearerAction(this.$this_fuelAll3, this.$body, this.$callback);
                    ForwardCallAction forwardCallAction = new ForwardCallAction(this.$callback, this.$request, this.$params, this.$errorCallback);
                    // Which action runs is left to AddressDialog; this branch ends right after
                    // show().
                    new AddressDialog(activity, retryWithBearerAction, forwardCallAction).show();
                    break;
                }
            // Unauthorized: refresh the token, then repeat the request
            case 401:
                String tag = CrmAuthClient.TAG;
                // The callback is not called here; the request is resent with the new bearer
                // header when BearerHeaderRetryHandler is invoked with a token.
                CrmAuthClient.refreshAccessToken(new BearerHeaderRetryHandler(this.$this_fuelAll3, this.$body, this.$callback));
                break;
            // Service unavailable: open the maintenance screen
            case 503:
                Activity activity3 = CoreApplication.callbacks.activity;
                // With no current activity a 503 is dropped: no screen opens and the callback is
                // never called.
                if (activity3 == null) {
                    break;
                }
                Intent intent = new Intent(activity3, MaintenanceActivity.class);
                intent.setFlags(268566528);
                // Read again instead of reusing activity3, so if the slot was cleared in between,
                // no screen is started.
                Activity activity4 = CoreApplication.callbacks.activity;
                if (activity4 != null) {
                    activity4.startActivity(intent);
                    break;
                } else {
                    break;
                }
            default:
                // Report the server's message, or the raw body, before passing the failure on
                try {
                    // Decodes the body as UTF-8; an empty body gives nothing to parse, so the
                    // error's localized message is used instead.
                    String json = new String(it.getResponse().getData(), Charsets.UTF_8);
                    if (json.length() == 0) {
                        json = it.getLocalizedMessage();
                    } else {
                        json = new String(it.getResponse().getData(), Charsets.UTF_8);
                    }
                    String json2 = json;
                    // If JsonUtils.getString returns "Invalid zip" for a body of
                    // {"message":"Invalid zip"}, that message is logged. When it returns null, the
                    // whole text (for instance {"code":4}) is logged instead. Text that is not a
                    // JSON object makes this constructor throw, and the catch below takes over.
                    JSONObject jsonObject = new JSONObject(json2);
                    String message = JsonUtils.getString("message", jsonObject);
                    // The parsed object is also written to the Android debug log under
                    // CUSTOMER_SAVE, for every request that reaches this branch.
                    Log.d("CUSTOMER_SAVE", jsonObject.toString());
                    if (message != null) {
                        json2 = message;
                    }
                    FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(json2);
                } catch (Exception e) {
                    // Parse and logging failures are caught, so the failure still reaches the
                    // callback below; a null message means nothing is logged.
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage != null) {
                        String str = localizedMessage;
                        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(str);
                    }
                }
                // Runs after the try whether or not logging succeeded, so each failure in this
                // branch reaches the callback once.
                this.$callback.invoke(this.$request, this.$params, this.$errorCallback);
                break;
        }
        return S9.q_2.a;
    }
}
