/*
 * Saves a received BrandCustomer onto the stored customer, then signals completion by calling a
 * one-argument callback with null. The customer is loaded from storage, updated with
 * setBrandCustomer and written back with createOrUpdateStorage, all before the callback runs.
 */
package app.api.callbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

public final class BrandCustomerSaveHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> onComplete;

    public BrandCustomerSaveHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.onComplete = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        BrandCustomer brandCustomer = (BrandCustomer) obj;
        ha.k_2.f(brandCustomer, "it");
        Customer customer = Customer.Companion.loadFromStorage();
        customer.setBrandCustomer(brandCustomer);
        customer.createOrUpdateStorage();
        // If loading or saving throws, this call is never reached.
        this.onComplete.invoke(null);
        return S9.q_2.a;
    }
}
