/*
 * Parses a sales response with Gson into a customer model and converts its promotions into generic
 * offers. It then passes the offers, the customer as the page, and a null error to the offers
 * callback.
 */
package app.crm2;

import app.crm.OffersPage;
import com.caltanor.core.model.crm.CustomerCRMMercafacil;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMMercafacil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;
import json.JsonText;
import kotlin.collections.CollectionsKt;

public final class MercafacilCustomerHandler extends Lambda implements Function1 {
    public final Function3<List<OfferCRM>, OffersPage, String, Unit> callback;

    public MercafacilCustomerHandler(Function3<? super List<OfferCRM>, ? super OffersPage, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<OfferCRM>, OffersPage, String, Unit>) (Function3) function3;
    }

    @Override
    public Object invoke(Object object) {
        JsonText jsonText = (JsonText) object;
        JSONObject jsonObject = jsonText.obj();
        // The JSON object is turned back into a string so that Gson can map it onto
        // CustomerCRMMercafacil.
        CustomerCRMMercafacil customerCRMMercafacil =
                (CustomerCRMMercafacil) new com.google.gson.GsonBuilder().create().fromJson(jsonObject.toString(), CustomerCRMMercafacil.class);
        List<OfferCRMMercafacil> list = customerCRMMercafacil.getPromotions();
        // Stays null when getPromotions returns null. An empty promotions list gives an empty list
        // instead.
        List<OfferCRM> list2 = null;
        if (list != null) {
            Iterable iterable = list;
            // The initial capacity is the promotions count, because collectionSizeOrDefault falls
            // back to 10 only for iterables that are not collections.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object element : iterable) {
                OfferCRMMercafacil it = (OfferCRMMercafacil) element;
                arrayList.add(new OfferCRM(it));
            }
            list2 = (List) arrayList;
        }
        // The parsed customer object itself fills the OffersPage argument.
        this.callback.invoke(list2, customerCRMMercafacil, null);
        return Unit.INSTANCE;
    }
}
