/*
 * Handles a brand-customer result by attaching it to the customer loaded from storage, writing
 * that customer back, and then telling the wrapped callback the save succeeded.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

public final class BrandCustomerSaveCallback extends Lambda<Unit> implements Function1<BrandCustomer, Unit> {
    public final Function1<String, Unit> $callback;

    public BrandCustomerSaveCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // ga.l_2
    public final Unit invoke(BrandCustomer it) {
        Customer customer = Customer.Companion.loadFromStorage();
        customer.setBrandCustomer(it);
        customer.createOrUpdateStorage();
        // A null argument tells the caller there was no error.
        this.$callback.invoke(null);
        return S9.q_2.a;
    }
}
