package app.api;

import com.caltanor.core.api.responses.CustomerResponse;
import com.caltanor.core.model.Customer;

/**
 * One class handles both outcomes of a customer request. $kind decides which, so the type of the
 * argument depends on it.
 */
public final class CustomerResultCallback extends ha.l_2 implements ga.l_2<Object, S9.q_2> {
    public final int $kind;
    public final ga.p_2<Customer, String, S9.q_2> $callback;

    public CustomerResultCallback(int kind, ga.p_2<? super Customer, ? super String, S9.q_2> function2) {
        super(1);
        this.$kind = kind;
        this.$callback = (ga.p_2<Customer, String, S9.q_2>) function2;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(Object it) {
        // kind 0 receives the saved customer, any other kind receives the request error
        switch (this.$kind) {
            case 0: {
                CustomerResponse response = (CustomerResponse) it;
                // The customer is stored before the caller sees it. A null customer throws here
                // and the callback is never reached.
                response.getCustomer().createOrUpdateStorage();
                Customer customer = response.getCustomer();
                this.$callback.invoke(customer, null);
                return S9.q_2.a;
            }
            default: {
                // Any kind other than 0 must receive a Y3.o_2, or this cast fails.
                Throwable error = (Y3.o_2) it;
                this.$callback.invoke(null, error.getLocalizedMessage());
                return S9.q_2.a;
            }
        }
    }
}
