/*
 * Takes a BrandCustomer and loads the stored Customer. It attaches the brand customer to that
 * Customer and writes it back to storage. It then reports completion by calling the wrapped
 * one-argument callback.
 */
package app.api.callbacks;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerSaveHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public CustomerSaveHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        BrandCustomer brandCustomer = (BrandCustomer) obj;
        Intrinsics.checkNotNullParameter(brandCustomer, "it");
        Customer loadFromStorage = Customer.Companion.loadFromStorage();
        loadFromStorage.setBrandCustomer(brandCustomer);
        loadFromStorage.createOrUpdateStorage();
        // Null means no error. The callback is reached only after the storage write returns, so an
        // exception from loading or saving skips it.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
