package app.fuel.retry;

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

import app.util2.W_2;
import app.util2.j0_2;

/**
 * Failure branch of registerHandler. It logs every failure, then routes by the code in
 * apiError.a.b.
 */
public final class ErrorResponseHandler2 extends Lambda implements Function1 {
    public final Function3<Y3.w_2, Y3.A_2, g4.a_2<byte[], ? extends Y3.o_2>, Unit> handler;
    public final Y3.w_2 originalRequest;
    public final Y3.w_2 request;
    public final Y3.A_2 response;
    public final g4.a_2<byte[], Y3.o_2> result;

    public ErrorResponseHandler2(Function3<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<byte[], ? extends Y3.o_2>, Unit> handler2, Y3.w_2 request2, Y3.A_2 response2, g4.a_2<byte[], ? extends Y3.o_2> result2, Y3.w_2 apiRequest) {
        super(1);
        this.handler = (Function3) handler2;
        this.request = request2;
        this.response = response2;
        this.result = (g4.a_2) result2;
        this.originalRequest = apiRequest;
    }

    public final Object invoke(Object obj) {
        Y3.o_2 apiError = (Y3.o_2) obj;
        Intrinsics.checkNotNullParameter(apiError, "it");
        // Logging starts before any branching, so every failure is logged, including ones later
        // retried.
        sa.g_2.b(j0_2.a, W_2.a, null, new CrashlyticsLogger(apiError, (Continuation<? super CrashlyticsLogger>) null), 2);
        int i = apiError.a.b;
        if (i != -1) {
            // Retries reuse originalRequest, the request given to registerHandler, not the request
            // reported in the callback.
            Y3.w_2 apiRequest = this.originalRequest;
            if (i == 401) {
                String str = CrmAuthClient.baseUrl;
                // On 401, the handler runs only through BearerAuthLambda after the refresh calls
                // back.
                CrmAuthClient.refreshAccessToken(new BearerAuthLambda(apiRequest, this.handler));
            } else if (i != 503) {
                this.handler.invoke(this.request, this.response, this.result);
            } else {
                Activity currentActivity = CoreApplication.callbacks.currentActivity;
                Intent intent = new Intent(currentActivity, MaintenanceActivity.class);
                intent.setFlags(268566528);
                Activity activity = CoreApplication.callbacks.currentActivity;
                if (activity != null) {
                    activity.startActivity(intent);
                }
            }
        } else {
            // On -1, the caller decides through the dialog whether to retry or take the failed
            // result. With no live, non-finishing activity, the handler is never invoked.
            Y3.w_2 apiRequest2 = this.originalRequest;
            Activity dialogActivity = CoreApplication.callbacks.currentActivity;
            if (dialogActivity != null && !dialogActivity.isFinishing()) {
                new AddressDialog(dialogActivity, new RetryLambda(apiRequest2, this.handler), new RetryResponseLambda(this.handler, this.request, this.response, this.result)).show();
            }
        }
        return Unit.INSTANCE;
    }
}
