/*
 * Feeds a request outcome into a two-argument (value, error) callback, with the index fixed at
 * construction choosing the shape. Indexes 0 to 3 expect a FuelError and pass its localized
 * message as the error. Any other index expects an OrderShowResponse and passes it as the value
 * with a null error. RequestBatchFunction uses indexes 0 to 3 as the failure half of its pairs.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.OrderShowResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwardingHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function2 callback;

    public ErrorForwardingHandler(int i, Function2 function2) {
        super(1);
        this.caseIndex = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0:
                FuelError it = (FuelError) p0;
                FuelError apiError = it;
                // Case 0 is the failure side of the chat-id request, so the receiver gets 0
                // instead of null as the id, alongside the message.
                this.callback.invoke(Integer.valueOf(0), apiError.getLocalizedMessage());
                return Unit.INSTANCE;
            case 1:
                FuelError it2 = (FuelError) p0;
                FuelError apiError2 = it2;
                this.callback.invoke(null, apiError2.getLocalizedMessage());
                return Unit.INSTANCE;
            case 2:
                FuelError it3 = (FuelError) p0;
                FuelError apiError3 = it3;
                this.callback.invoke(null, apiError3.getLocalizedMessage());
                return Unit.INSTANCE;
            case 3:
                FuelError it4 = (FuelError) p0;
                FuelError apiError4 = it4;
                this.callback.invoke(null, apiError4.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                OrderShowResponse it5 = (OrderShowResponse) p0;
                OrderShowResponse orderShowResponse = it5;
                this.callback.invoke(orderShowResponse, null);
                return Unit.INSTANCE;
        }
    }
}
