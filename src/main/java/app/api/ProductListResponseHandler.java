package app.api;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a product list response into items, a shared flag and the last update time, with a null
 * error.
 */
public final class ProductListResponseHandler extends ha.l_2 implements ga.l_2<c4.a_2, S9.q_2> {
    public final ga.r_2<List<ProductListItem>, Boolean, String, String, S9.q_2> $callback;

    public ProductListResponseHandler(ga.r_2<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, S9.q_2> errorHandler) {
        super(1);
        this.$callback = (ga.r_2<List<ProductListItem>, Boolean, String, String, S9.q_2>) (ga.r_2) errorHandler;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(c4.a_2 it) {
        // JSON errors are checked exceptions here; they are passed on unchanged
        try {
            // All reads happen before the callback runs. A missing key or wrong type throws first,
            // so the callback never gets partial data.
            JSONObject jsonObject = it.b();
            JSONObject lastUpdate = jsonObject.getJSONObject("last_update");
            JSONArray array = jsonObject.getJSONArray("list_items");
            boolean isShared = jsonObject.getBoolean("is_shared");
            String lastUpdateTime = lastUpdate.getString("time");
            ga.r_2<List<ProductListItem>, Boolean, String, String, S9.q_2> errorHandler = this.$callback;
            ProductListItem.Companion companion = ProductListItem.Companion;
            List<ProductListItem> items = companion.fromJsonArray(array);
            Boolean valueOf = Boolean.valueOf(isShared);
            errorHandler.g(items, valueOf, lastUpdateTime, null);
            return S9.q_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without declaring it. T is inferred as unchecked at the call site,
     * and the return is never reached.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
