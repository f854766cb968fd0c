/*
 * Success handler that reads the "items" array from a JSON response and parses it into
 * OfferCRMPropz objects with OfferCRMPropz.Companion.parseOffers. It then reports the list with a
 * null message to a two-argument callback.
 */
package app.crm2;

import app.listeners.ApiHelpers;
import com.caltanor.core.model.crm.OfferCRMPropz;
import json.JsonText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class OfferListCallback extends Lambda implements Function1 {
    public final Function2<List<OfferCRMPropz>, String, Unit> callback;

    public OfferListCallback(Function2<? super List<OfferCRMPropz>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }

    public final Unit invoke(JsonText it) {
        JSONArray array = ApiHelpers.getJsonArray(it, "it", "items");
        
        OfferCRMPropz.Companion companion = OfferCRMPropz.Companion;
        // A null array from ApiHelpers.getJsonArray fails here with a NullPointerException before
        // parsing, so the callback is not called.
        Intrinsics.checkNotNull(array);
        
        List<OfferCRMPropz> list = companion.parseOffers(array);
        
        callback.invoke(list, null);
        
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((JsonText) p1);
        return Unit.INSTANCE;
    }
}
