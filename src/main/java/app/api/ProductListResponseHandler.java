/*
 * Parses a product-list response and passes its items, shared flag and last update time to a
 * four-argument callback, with null in the last slot. The JSON must hold a last_update object with
 * a time string, a list_items array and an is_shared boolean; a missing key or wrong type throws.
 */
package app.api;

import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductListResponseHandler extends Lambda<Unit> implements Function1<JsonText, Unit> {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> $callback;

    public ProductListResponseHandler(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> errorHandler) {
        super(1);
        this.$callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) errorHandler;
    }

    @Override // ga.l_2
    public final Unit invoke(JsonText it) {
        // JSON errors are checked exceptions here; they are passed on unchanged
        try {
            JSONObject jsonObject = it.toJsonObject();
            JSONObject lastUpdate = jsonObject.getJSONObject("last_update");
            JSONArray array = jsonObject.getJSONArray("list_items");
            boolean isShared = jsonObject.getBoolean("is_shared");
            String lastUpdateTime = lastUpdate.getString("time");
            Function4<List<ProductListItem>, Boolean, String, String, Unit> errorHandler = this.$callback;
            ProductListItem.Companion companion = ProductListItem.Companion;
            List<ProductListItem> items = companion.fromJson(array);
            Boolean valueOf = Boolean.valueOf(isShared);
            // The argument order is items, shared flag, update time, then a null error; the shared
            // flag is boxed to fit the generic signature.
            errorHandler.invoke(items, valueOf, lastUpdateTime, null);
            return S9.q_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
