/*
 * Turns a FuelError into a call on the offers callback with no offers, no page and the error's
 * localized message as the third argument. CrmSalesService.SalesCallback hands this handler to
 * ViewHelpers.ifFailure.
 */
package app.crm2;

import app.crm.OffersPage;
import com.caltanor.core.model.crm.OfferCRM;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class CrmErrorHandler extends Lambda implements Function1 {
    public final Function3<List<OfferCRM>, OffersPage, String, Unit> callback;

    public CrmErrorHandler(Function3<? super List<OfferCRM>, ? super OffersPage, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<OfferCRM>, OffersPage, String, Unit>) (Function3) function3;
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a FuelError, or the cast throws ClassCastException.
        FuelError error = (FuelError) object;
        this.callback.invoke(null, null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
