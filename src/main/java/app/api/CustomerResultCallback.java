/*
 * One callback class serves both outcomes of a customer request, chosen by the kind given at
 * construction. Kind 0 stores the returned customer and passes it on with a null message. Every
 * other kind passes a null customer with the error's localized message.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

public final class CustomerResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int $kind;
    public final Function2<Customer, String, Unit> $callback;

    public CustomerResultCallback(int kind, Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.$kind = kind;
        this.$callback = (Function2<Customer, String, Unit>) function2;
    }

    @Override // ga.l_2
    public final Unit invoke(Object it) {
        // kind 0 receives the saved customer, any other kind receives the request error
        switch (this.$kind) {
            case 0: {
                // The argument must be a CustomerResponse for kind 0 and a FuelError otherwise; a
                // mismatch throws ClassCastException.
                CustomerResponse response = (CustomerResponse) it;
                // Storage is updated before the callback runs, so the caller can read the stored
                // customer at once.
                response.getCustomer().createOrUpdateStorage();
                Customer customer = response.getCustomer();
                this.$callback.invoke(customer, null);
                return S9.q_2.a;
            }
            default: {
                Throwable error = (FuelError) it;
                this.$callback.invoke(null, error.getLocalizedMessage());
                return S9.q_2.a;
            }
        }
    }
}
