/*
 * Success handler that reads the "discount_coupons" array from a JSON response, converts it with
 * Coupon.Companion.fromJson and passes the list to the stored callback.
 */
package app.api.callbacks;
import json.JsonText;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import org.json.JSONArray;

import app.listeners.ApiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CouponsParser extends Lambda implements Function1 {

    public CouponsParser(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    public final Function2<List<Coupon>, String, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        JSONArray coupons = ApiHelpers.getJsonArray((JsonText) p1, "it", "discount_coupons");
        List parsedCoupons = Coupon.Companion.fromJson(coupons);
        // A null message tells the callback that the coupons came back without an error.
        this.callback.invoke(parsedCoupons, null);
        return Unit.INSTANCE;
    }
}
