package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

public final class BrandCustomerSaveHandler extends ha.l_2 implements ga.l_2 {
    public final ga.l_2<String, S9.q_2> onComplete;

    public BrandCustomerSaveHandler(ga.l_2<? super String, S9.q_2> callback) {
        super(1);
        this.onComplete = (ga.l_2<String, S9.q_2>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        BrandCustomer brandCustomer = (BrandCustomer) obj;
        ha.k_2.f(brandCustomer, "it");
        // The stored customer is reloaded, given the new brand customer and saved before
        // onComplete runs, so the callback sees the saved state.
        Customer customer = Customer.Companion.loadFromStorage();
        customer.setBrandCustomer(brandCustomer);
        customer.createOrUpdateStorage();
        this.onComplete.invoke(null);
        return S9.q_2.a;
    }
}
