/*
 * Loads a customer's sales data over HTTP. load builds the URL from the session's CRM module and
 * sends a GET with a bearer token. The request's Result goes to SalesCallback, which gives
 * MercafacilCustomerHandler to ifSuccess and CrmErrorHandler to ifFailure, and both report to the
 * same offers callback.
 */
package app.crm2;

import app.crm.OffersPage;
import app.crm.OffersSource;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.impulse.BrandSession;
import app.ui.ViewHelpers;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class CrmSalesService implements OffersSource {
    public static final CrmSalesService instance = new CrmSalesService();
    /** The name CrmOffersHelper reads. */
    public static final CrmSalesService INSTANCE = instance;

    @Override
    public boolean isEnabled() {
        return OffersSource.DefaultImpls.isEnabled();
    }

    @Override
    public void load(String brazeId, Integer page, Function3<? super List<OfferCRM>, ? super OffersPage, ? super String, Unit> callback) {
        CRMModule crm = BrandSession.getCrmModule();
        // With no CRM module or no base URL the base becomes empty, so the path is only
        // "/user-sales/" followed by the brazeId.
        String baseUrl = crm == null ? null : crm.getMercafacilV1Url();
        String path = (baseUrl == null ? "" : baseUrl) + "/user-sales/" + brazeId;
        CRMModule crm2 = BrandSession.getCrmModule();
        // A missing module or token produces the header "Bearer null", because string
        // concatenation prints null.
        String token = crm2 != null ? crm2.getToken() : null;
        RequestHandlersKt.registerTransformedHandler(com.github.kittinunf.fuel.Fuel.INSTANCE.get(path, null).header("Authorization", "Bearer " + token), new SalesCallback(callback));
    }

    /**
     * Receives the three arguments from the registered handler and reads only the third one, which
     * is cast to Result.
     */
    public static final class SalesCallback extends Lambda implements Function3 {
        public final Function3<List<OfferCRM>, OffersPage, String, Unit> callback;

        public SalesCallback(Function3<? super List<OfferCRM>, ? super OffersPage, ? super String, Unit> function3) {
            super(3);
            this.callback = (Function3<List<OfferCRM>, OffersPage, String, Unit>) (Function3) function3;
        }

        @Override
        public Object invoke(Object object, Object object2, Object object3) {
            Result callResult = (Result) object3;
            Function3<List<OfferCRM>, OffersPage, String, Unit> function3 = this.callback;
            // Both helpers get the same Result and the same callback. The JSON parser goes to
            // ifSuccess and the error reporter goes to ifFailure.
            ViewHelpers.ifSuccess(callResult, new MercafacilCustomerHandler(function3));
            ViewHelpers.ifFailure(callResult, new CrmErrorHandler(function3));
            return Unit.INSTANCE;
        }
    }
}
