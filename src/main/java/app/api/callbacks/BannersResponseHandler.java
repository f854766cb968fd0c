package app.api.callbacks;

import com.caltanor.core.orders.model.Banner;
import java.util.List;
import app.listeners.ApiHelpers;
import orders.BannersCallback;
import org.json.JSONArray;

public final class BannersResponseHandler extends ha.l_2 implements ga.l_2 {
    public final ga.p_2<List<Banner>, String, S9.q_2> onBanners;

    public BannersResponseHandler(BannersCallback callback) {
        super(1);
        this.onBanners = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((c4.a_2) obj, "it", "banners");
        Banner.Companion companion = Banner.Companion;
        ha.k_2.c(jsonArray);
        List<Banner> banners = companion.parseList(jsonArray);
        sa.j0_2 scope = sa.j0_2.a;
        za.c_2 dispatcher = app.util2.W_2.a;
        // Parsing happens here, but onBanners runs later inside BannersDelivery. That class gets
        // the parsed list and a null third argument.
        sa.g_2.b(scope, xa.s_2.a, null, new BannersDelivery(this.onBanners, banners, null), 2);
        return S9.q_2.a;
    }
}
