/*
 * Callback taking three arguments whose branch is picked by kind. Kind 0 answers the order-status
 * request made by OrderViewModel: a done status leads to a custom review request, answered by
 * ReviewDispatchLambda id 0, while any other status writes a ReviewState straight into the live
 * data held in extra. Any other kind handles a Fuel request, response and result triple. It passes
 * the response and the extra string to a success handler and reports failures to the one-argument
 * callback held in receiver.
 */
package app.viewmodel;
import app.util.k_2;

import app.network.FailureResponseHandler;
import app.network.SuccessResponseHandler;
import app.review.ReviewState;
import services.AppServices;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.AntifraudStatus;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;

import app.ui.ViewHelpers;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AntifraudLambda extends Lambda implements Function3 {
    /**
     * receiver and extra change type with kind: they are OrderViewModel and MutableLiveData for
     * kind 0, and a callback and a String otherwise.
     */
    public final int kind;
    public final Object receiver;
    public final Object extra;

    public AntifraudLambda(int i, Object obj, Object obj2) {
        super(3);
        this.kind = i;
        this.receiver = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                AntifraudStatus status = (AntifraudStatus) first;
                String str = (String) third;
                if (k_2.a((String) second, "done")) {
                    OrderViewModel this$0 = (OrderViewModel) this.receiver;

                    // The review lookup reads LAST_ORDER_MARKET_ID_V20, which is a different key
                    // from the LAST_ORDER_ID_V20 the status was fetched for.
                    String lastOrderId = CoreApplication.Companion.getPreferences().getString("LAST_ORDER_MARKET_ID_V20");
                    ReviewDispatchLambda reviewDispatchLambda = new ReviewDispatchLambda(this$0, 0);
                    AppServices.INSTANCE.getApiService().getCustomReview(lastOrderId, reviewDispatchLambda);
                } else {
                    // This is the same value OrderViewModel sets when no review is pending, so
                    // both paths look alike to observers.
                    ReviewState reviewState = new ReviewState(3, false);
                    ((MutableLiveData) this.extra).setValue(reviewState);
                }
                return S9.q_2.a;
            }

            default: {
                Request request = (Request) first;
                Response middleware = (Response) second;
                Result result = (Result) third;
                Function1 callback = (Function1) this.receiver;
                k_2.f(request, "<anonymous parameter 0>");
                k_2.f(middleware, "response");
                k_2.f(result, "result");
                try {
                    ViewHelpers.ifSuccess(result, new SuccessResponseHandler(middleware, (String) this.extra, callback));
                    if (false) {
                        throw (JSONException) null;
                    }
                    ViewHelpers.ifFailure(result, new FailureResponseHandler(0, callback));
                    return S9.q_2.a;
                } catch (JSONException e) {
                    String str4 = e.getMessage();
                    Log.e("JsonError", str4 != null ? str4 : "");
                    Boolean bool = Boolean.FALSE;
                    callback.invoke(bool);
                    return S9.q_2.a;
                }
            }
        }
    }
}
