package app.crm2;

import app.network.ApiHttpResponse;
import app.network.ApiRequest;
import app.network.CallResult;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes one result to two helpers chosen by classId. Case 0 uses PaymentTypesLambda id 0 for
 * failure and CustomerPayloadLambda id 0 for success. The default swaps them: PaymentTypesLambda
 * id 2 for success and CustomerPayloadLambda id 1 for failure.
 */
public final class CustomerResultObserver extends Lambda implements ga.q_2 {
    public final ga.q_2 $callback;
    public final int classId;

    public CustomerResultObserver(Lambda lambda, int i) {
        super(3);
        this.classId = i;
        this.$callback = (ga.q_2) lambda;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        ApiRequest apiRequest = (ApiRequest) obj;
        ApiHttpResponse apiHttpResponse = (ApiHttpResponse) obj2;
        CallResult callResult = (CallResult) obj3;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                ga.q_2 function3 = this.$callback;
                // A failure here gives (false, null, false), so the caller gets no error text for
                // this request.
                ViewHelpers.ifFailure(callResult, new PaymentTypesLambda(0, function3));
                ViewHelpers.ifSuccess(callResult, new CustomerPayloadLambda(0, function3));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult, "result");
                ga.q_2 function32 = this.$callback;
                // This success path expects a PaymentTypesResponse. The failure path puts the
                // message in the third slot.
                ViewHelpers.ifSuccess(callResult, new PaymentTypesLambda(2, function32));
                ViewHelpers.ifFailure(callResult, new CustomerPayloadLambda(1, function32));
                return Unit.INSTANCE;
        }
    }
}
