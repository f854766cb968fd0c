/*
 * Success branch of customer registration. It logs the HTTP status, marks the customer's document
 * as the current CRM source, saves the logged-in flag and user id in preferences, and then calls
 * the optional callback. Setting currentSource makes later registerCustomer calls return early
 * without a request.
 */
package app.api;

import android.util.Log;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.Response;
import app.impulse.CrmOffersHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.crm.OfferCRM;
import java.util.Map;
import json.JsonText;

public final class CustomerRegistrationCallback extends Lambda implements Function1 {
    public final Response response;
    public final Customer customer;
    public final Function0<Unit> callback;

    public CustomerRegistrationCallback(Response response, Customer customer, Function0<Unit> function0) {
        super(1);
        this.response = response;
        this.customer = customer;
        this.callback = function0;
    }

    @Override
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((JsonText) obj, "it");
        Log.d("CUSTOMER_AUTOREGISTER", "Status: " + this.response.getStatusCode());
        Map<String, OfferCRM> offersByBarcode = CrmOffersHelper.offersByBarcode;
        // The document string becomes both the in-memory source and the stored CRM user id.
        CrmOffersHelper.currentSource = this.customer.getDocument();
        CoreApplication.Companion.getPreferences().putBoolean("IS_CRM_LOGGED", true);
        CoreApplication.Companion.getPreferences().putString("CRM_USER_ID", this.customer.getDocument());
        Function0<Unit> callback = this.callback;
        // A null callback is allowed; the login state is saved either way.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
