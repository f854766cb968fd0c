package app.api;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

/**
 * Saves the received brand customer onto the stored customer, then reports the result to the
 * callback.
 */
public final class BrandCustomerSaveCallback extends ha.l_2 implements ga.l_2<BrandCustomer, S9.q_2> {
    public final ga.l_2<String, S9.q_2> $callback;

    public BrandCustomerSaveCallback(ga.l_2<? super String, S9.q_2> function1) {
        super(1);
        this.$callback = (ga.l_2<String, S9.q_2>) function1;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(BrandCustomer it) {
        Customer customer = Customer.Companion.loadFromStorage();
        customer.setBrandCustomer(it);
        customer.createOrUpdateStorage();
        // Runs only after storage is written; a null message means no error.
        this.$callback.invoke(null);
        return S9.q_2.a;
    }
}
