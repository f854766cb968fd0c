/*
 * Reads the "market_lists" array from a JSON response and decodes it with Gson into ProductList
 * objects, which go to the callback with no error.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.ProductList;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.listeners.ApiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;

public final class ProductListsParser extends Lambda implements Function1 {
    public final Function2<List<ProductList>, String, Unit> callback;

    public ProductListsParser(Function2<? super List<ProductList>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<ProductList>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) o, "it", "market_lists");
        ProductList.Companion companion = ProductList.Companion;
        // A null array throws NullPointerException before any decoding.
        Intrinsics.checkNotNull(jsonArray);
        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the List<ProductList> element type, which Gson
        // needs to build ProductList objects instead of generic maps.
        Type type = new TypeToken<List<ProductList>>() {}.getType();
        // The array is turned back into text because Gson reads JSON strings, not org.json
        // objects.
        Object fromJson = gson.fromJson(jsonArray.toString(), type);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        this.callback.invoke((List) fromJson, null);
        return Unit.INSTANCE;
    }
}
