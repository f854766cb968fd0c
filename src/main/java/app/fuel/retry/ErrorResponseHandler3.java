package app.fuel.retry;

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

import json.JsonUtils;

/**
 * Same routing as FuelResponseHandler, with two differences. Retries keep the response converter.
 * The default branch reports the server's message before calling back.
 */
public final class ErrorResponseHandler3 extends ha.l_2 implements ga.l_2 {
    public final Y3.B_2<Object> $body;
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> $callback;
    public final g4.a_2<Object, Y3.o_2> $errorCallback;
    public final Y3.A_2 $params;
    public final Y3.w_2 $request;
    public final Y3.w_2 $this_fuelAll3;

    /**
     * request2 is the request rebuilt on retry and on 401, and request is the one the callback
     * receives. The converter is kept for every retry.
     */
    public ErrorResponseHandler3(ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<Object, ? extends Y3.o_2>, S9.q_2> callback, Y3.w_2 request, Y3.A_2 params, g4.a_2<Object, ? extends Y3.o_2> errorCallback, Y3.w_2 request2, Y3.B_2<Object> converter) {
        super(1);
        this.$callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>) (ga.q_2) callback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (g4.a_2<Object, Y3.o_2>) errorCallback;
        this.$this_fuelAll3 = request2;
        this.$body = converter;
    }

    @Override
    public final Object invoke(Object p1) {
        Y3.o_2 it = (Y3.o_2) p1;
        sa.g_2.b(sa.j0_2.a, app.util2.W_2.a, null, new BearerTokenObjectLogger(it, null), 2);
        switch (it.a.b) {
            // No response: let the user retry the request or give up
            case -1:
                Activity activity = CoreApplication.callbacks.activity;
                Activity activity2 = activity;
                // Without a live activity, no dialog appears and the callback is never called for
                // this failure.
                if (activity2 == null || activity2.isFinishing()) {
                    break;
                } else {
                    RetryWithBearerAction retryWithBearerAction = new RetryWithBearerAction(this.$this_fuelAll3, this.$body, this.$callback);
                    ForwardCallAction forwardCallAction = new ForwardCallAction(this.$callback, this.$request, this.$params, this.$errorCallback);
                    new AddressDialog(activity, retryWithBearerAction, forwardCallAction).show();
                    break;
                }
            // Unauthorized: refresh the token, then repeat the request
            case 401:
                String tag = CrmAuthClient.TAG;
                CrmAuthClient.refreshAccessToken(new BearerHeaderRetryHandler(this.$this_fuelAll3, this.$body, this.$callback));
                break;
            // Service unavailable: open the maintenance screen
            case 503:
                Activity activity3 = CoreApplication.callbacks.activity;
                if (activity3 == null) {
                    break;
                }
                Intent intent = new Intent(activity3, MaintenanceActivity.class);
                intent.setFlags(268566528);
                // The activity is read again. If it has become null since the check above, nothing
                // opens.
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
                    String json = new String(it.a.f.f(), qa.a_2.a);
                    // An empty body falls back to the exception's message, which is then parsed as
                    // JSON as well. Text that is not a JSON object throws into the catch below.
                    if (json.length() == 0) {
                        json = it.getLocalizedMessage();
                    } else {
                        json = new String(it.a.f.f(), qa.a_2.a);
                    }
                    String json2 = json;
                    JSONObject jsonObject = new JSONObject(json2);
                    String message = JsonUtils.getString("message", jsonObject);
                    Log.d("CUSTOMER_SAVE", jsonObject.toString());
                    // If there is no "message" key, the whole body is kept as the logged text.
                    if (message != null) {
                        json2 = message;
                    }
                    FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(json2);
                } catch (Exception e) {
                    // Reporting failures never block the callback. Only a non-null exception
                    // message is logged, and the call below runs either way.
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage != null) {
                        String str = localizedMessage;
                        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(str);
                    }
                }
                this.$callback.b(this.$request, this.$params, this.$errorCallback);
                break;
        }
        return S9.q_2.a;
    }
}
