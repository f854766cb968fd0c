/*
 * Parses a response body into Banner objects and delivers them to a two-argument callback on the
 * main dispatcher instead of the calling thread. invoke gets the array from
 * ApiHelpers.getJsonArray with "it" and "banners", parses it with the Banner companion, and starts
 * a BannersDelivery coroutine that holds the callback and the list.
 */
package app.api.callbacks;

import com.caltanor.core.orders.model.Banner;
import java.util.List;
import app.listeners.ApiHelpers;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONArray;

public final class BannersResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Banner>, String, Unit> onBanners;

    public BannersResponseHandler(Function2 callback) {
        super(1);
        this.onBanners = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) obj, "it", "banners");
        Banner.Companion companion = Banner.Companion;
        ha.k_2.c(jsonArray);
        List<Banner> banners = companion.parseList(jsonArray);
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Dispatchers.Main dispatches rather than running inline, so invoke returns before the
        // coroutine body runs. GlobalScope ties the job to no lifecycle, so it is not cancelled
        // when the caller goes away.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BannersDelivery(this.onBanners, banners, null));
        return S9.q_2.a;
    }
}
