/*
 * Success handler for a customer request. It first stores the returned customer through
 * createOrUpdateStorage. Then, if a callback was given, it reports that customer with a null error
 * message. The storage step runs even when the callback is null.
 */
package app.api;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CustomerResponseHandler2 extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> callback;

    public CustomerResponseHandler2(Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CustomerResponse customerResponse = (CustomerResponse) obj;
        // Runs before the callback, so storage is updated even if the callback later throws.
        customerResponse.getCustomer().createOrUpdateStorage();
        Function2<Customer, String, Unit> function2 = this.callback;
        if (function2 != null) {
            function2.invoke(customerResponse.getCustomer(), null);
        }
        return Unit.INSTANCE;
    }
}
