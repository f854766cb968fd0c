package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.api.responses.PaymentTypesResponse;

import app.network.ApiError;

/**
 * Maps one result onto a three-argument callback, chosen by classId. Id 0 gives (false, null,
 * false), id 1 gives (false, false, message) and any other id forwards the presential and online
 * values with a null error.
 */
public final class PaymentTypesLambda extends Lambda implements Function1 {
    public final ga.q_2 $callback;
    public final int classId;

    public PaymentTypesLambda(int i, ga.q_2 callback) {
        super(1);
        this.classId = i;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ga.q_2 function3 = this.$callback;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((ApiError) obj, "it");
                Boolean bool = Boolean.FALSE;
                // The same Boolean.FALSE instance fills both the first and third slots.
                function3.b(bool, null, bool);
                return Unit.INSTANCE;
            case 1:
                ApiError apiError = (ApiError) obj;
                Intrinsics.checkNotNullParameter(apiError, "it");
                function3.b(Boolean.FALSE, Boolean.FALSE, apiError.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                PaymentTypesResponse paymentTypesResponse = (PaymentTypesResponse) obj;
                Intrinsics.checkNotNullParameter(paymentTypesResponse, "it");
                // A successful response always gives a null third argument, which callers can use
                // to tell success from failure.
                function3.b(paymentTypesResponse.getPresential(), paymentTypesResponse.getOnline(), null);
                return Unit.INSTANCE;
        }
    }
}
