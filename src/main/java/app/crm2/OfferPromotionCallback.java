/*
 * Success handler that collects the "promotion" object of each entry in a response's "items" array
 * and parses those with OfferCRMPropz.Companion.parseOffers. It reports the resulting list with a
 * null message. Exceptions, including checked JSON ones, are rethrown unchanged.
 * CustomerResultHandler kind 0 installs it.
 */
package app.crm2;

import app.listeners.ApiHelpers;
import com.caltanor.core.model.crm.OfferCRMPropz;
import json.JsonText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OfferPromotionCallback extends Lambda implements Function1 {


    public OfferPromotionCallback(Function2<? super List<OfferCRMPropz>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }

    public final Function2<List<OfferCRMPropz>, String, Unit> callback;

    public final Unit invoke(JsonText text) {
        try {
            JSONArray items = ApiHelpers.getJsonArray(text, "it", "items");

            JSONArray newItems = new JSONArray();

            int itemsLength = items.length();
            // Order is kept: items [{promotion: A}, {promotion: B}] become [A, B]. An entry
            // without a promotion object throws and stops the whole parse, so no partial list is
            // reported.
            for (int i = 0; i < itemsLength; ++i) {
                JSONObject promotionObject = items.getJSONObject(i).getJSONObject("promotion");
                newItems.put(promotionObject);
            }
            OfferCRMPropz.Companion companion = OfferCRMPropz.Companion;
            List list = companion.parseOffers(newItems);

            this.callback.invoke(list, null);

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((JsonText) p1) ;
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
