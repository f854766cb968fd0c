/*
 * Adapts a one-argument customer callback to the three-argument offers callback: the received
 * IzioCRMCustomer goes in the customer slot, and the offers and error slots are null.
 */
package app.crm2;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;
import crm.CrmCustomer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CustomerCallback extends Lambda implements Function1 {
    public final Function3<List<OfferCRM>, CrmCustomer, String, Unit> callback;

    public CustomerCallback(Function3<? super List<OfferCRM>, ? super CrmCustomer, ? super String, Unit> function3) {
        super(1);
        // The double cast drops the wildcard bounds; it is unchecked and cannot fail at runtime.
        this.callback = (Function3<List<OfferCRM>, CrmCustomer, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not an IzioCRMCustomer throws ClassCastException; a null value is passed
        // through as a null customer.
        IzioCRMCustomer customer = (IzioCRMCustomer) obj;
        this.callback.invoke(null, customer, null);
        return Unit.INSTANCE;
    }
}
