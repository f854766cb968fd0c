/*
 * Turns the "discount_coupons" array of a JSON response, read via ApiHelpers.getJsonArray, into
 * Coupon objects with Coupon.fromJson and hands them to the callback without an error.
 */
package app.api;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.listeners.ApiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;
import org.json.JSONArray;

public final class CouponsParser extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsParser(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) o, "it", "discount_coupons");
        // Intrinsics.checkNotNull throws NullPointerException if no array came back, so the
        // callback is skipped.
        Intrinsics.checkNotNull(jsonArray);
        List<Coupon> fromJson2 = Coupon.Companion.fromJson(jsonArray);
        // The error slot stays null on this path.
        this.callback.invoke(fromJson2, null);
        return Unit.INSTANCE;
    }
}
