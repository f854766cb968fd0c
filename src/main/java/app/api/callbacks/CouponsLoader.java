/*
 * Parses coupons from a mock payload and delivers them on the main thread. ApiHelpers.getJsonArray
 * takes the discount_coupons array out of the JsonText, and Coupon.Companion.fromJson turns it
 * into a list. CouponsCoroutine is then launched in GlobalScope on the main dispatcher with the
 * callback and the list. invoke returns Unit straight away.
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import app.listeners.ApiHelpers;
import com.caltanor.core.coupons.model.Coupon;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;

import java.util.List;

public final class CouponsLoader extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> $callback;

    public CouponsLoader(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object mock) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) mock, "mock", "discount_coupons");
        Coupon.Companion companion = Coupon.Companion;
        // If getJsonArray returned null, checkNotNull throws a NullPointerException here and no
        // coroutine is launched.
        Intrinsics.checkNotNull(jsonArray);
        List<Coupon> coupons = companion.fromJson(jsonArray);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // The list is built on the calling thread; only the delivery to the callback moves to the
        // main dispatcher.
        BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new CouponsCoroutine(this.$callback, coupons, null));
        return Unit.INSTANCE;
    }
}
