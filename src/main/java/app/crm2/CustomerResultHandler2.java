/*
 * Maps the outcome of a customer lookup onto a two-argument callback that takes a customer and a
 * message, with mode choosing the case. Mode 0 reports an HTTP error's status code. Mode 1 stores
 * and delivers the parsed customer. Any other mode reports an error's localized message.
 */
package app.crm2;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerResultHandler2 extends Lambda implements Function1 {
    public final int mode;
    public final Function2 callback;

    public CustomerResultHandler2(int i, Function2 function2) {
        super(1);
        this.mode = i;
        this.callback = function2;
    }

    @Override
    public Object invoke(Object object) {
        Customer customer;
        String valueOf;
        switch (this.mode) {
            case 0:
                FuelError error = (FuelError) object;
                // The status code is sent as text with a null customer; for example, a 404
                // response gives "404".
                valueOf = String.valueOf(error.getResponse().getStatusCode());
                this.callback.invoke((Object) null, valueOf);
                return Unit.INSTANCE;
            case 1:
                CustomerResponse resp = (CustomerResponse) object;
                // The customer's storage update runs before the callback is invoked, and the
                // callback gets the same getCustomer result with a null message.
                resp.getCustomer().createOrUpdateStorage();
                customer = resp.getCustomer();
                this.callback.invoke(customer, null);
                return Unit.INSTANCE;
            default:
                FuelError apiError = (FuelError) object;
                this.callback.invoke((Object) null, apiError.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
