package app.fuel.retry;

import app.crm2.CrmAuthClient;

import app.checkout2.AddressDialog;

import android.app.Activity;
import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.MaintenanceActivity;

/**
 * Routes a failed response by its status code. Only the default branch calls the callback
 * directly. For -1, 401 and 503 it is reached only through the dialog or the token refresh, or not
 * at all.
 */
public final class FuelResponseHandler extends ha.l_2 implements ga.l_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> $callback;
    public final g4.a_2<c4.a_2, Y3.o_2> $errorCallback;
    public final Y3.A_2 $params;
    public final Y3.w_2 $request;
    public final Y3.w_2 $this_fuelResponseHandler;

    /**
     * request2 is the request rebuilt on retry and on 401. request is the one the callback
     * receives with the failure.
     */
    public FuelResponseHandler(ga.q_2<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> callback, Y3.w_2 request, Y3.A_2 params, g4.a_2<c4.a_2, ? extends Y3.o_2> errorCallback, Y3.w_2 request2) {
        super(1);
        this.$callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>) (ga.q_2) callback;
        this.$request = request;
        this.$params = params;
        this.$errorCallback = (g4.a_2<c4.a_2, Y3.o_2>) errorCallback;
        this.$this_fuelResponseHandler = request2;
    }

    @Override
    public final Object invoke(Object p1) {
        Y3.o_2 it = (Y3.o_2) p1;
        // The body is logged before the switch, so this happens for every status, including -1.
        sa.g_2.b(sa.j0_2.a, app.util2.W_2.a, null, new BearerTokenJsonLogger(it, null), 2);
        switch (it.a.b) {
            // No response: let the user retry the request or give up
            case -1:
                Activity activity = CoreApplication.callbacks.activity;
                Activity activity2 = activity;
                // With no live activity, no dialog is shown and the callback is never called for
                // this failure.
                if (activity2 == null || activity2.isFinishing()) {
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
                this.$callback.b(this.$request, this.$params, this.$errorCallback);
                break;
        }
        return S9.q_2.a;
    }
}
