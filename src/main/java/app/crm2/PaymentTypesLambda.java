/*
 * Adapts a single argument into a three-argument callback according to classId. Case 0 treats the
 * argument as a FuelError and sends (false, null, false). Case 1 treats it as a FuelError and
 * sends (false, false, message). Any other classId reads it as a PaymentTypesResponse and sends
 * its presential and online values with a null third argument.
 */
package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.api.responses.PaymentTypesResponse;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function3;

public final class PaymentTypesLambda extends Lambda implements Function1 {
    public final Function3 $callback;
    public final int classId;

    public PaymentTypesLambda(int i, Function3 callback) {
        super(1);
        this.classId = i;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Function3 function3 = this.$callback;
        switch (this.classId) {
            case 0:
                // The error is only null-checked and its message is not passed on, so callers of
                // case 0 get no error text.
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                Boolean bool = Boolean.FALSE;
                function3.invoke(bool, null, bool);
                return Unit.INSTANCE;
            case 1:
                FuelError apiError = (FuelError) obj;
                Intrinsics.checkNotNullParameter(apiError, "it");
                function3.invoke(Boolean.FALSE, Boolean.FALSE, apiError.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                PaymentTypesResponse paymentTypesResponse = (PaymentTypesResponse) obj;
                Intrinsics.checkNotNullParameter(paymentTypesResponse, "it");
                function3.invoke(paymentTypesResponse.getPresential(), paymentTypesResponse.getOnline(), null);
                return Unit.INSTANCE;
        }
    }
}
