/*
 * Success handler that reads the "items" array from a JSON response and has Gson map it, through
 * the type from ProductDetailsListType, to ProductDetailsPropz objects. It then reports the list
 * with a null message to a two-argument callback.
 */
package app.crm2;

import app.listeners.ApiHelpers;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.ProductDetailsPropz;
import com.google.gson.reflect.TypeToken;
import json.JsonText;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class ProductDetailsListCallback extends Lambda implements Function1 {
    public final Function2<List<ProductDetailsPropz>, String, Unit> callback;

    public ProductDetailsListCallback(
            Function2<? super List<ProductDetailsPropz>, ? super String, Unit> callback
    ) {
        super(1);
        this.callback = (Function2) callback;
    }

    public final Unit invoke(JsonText it) {
        JSONArray itemsArray = ApiHelpers.getJsonArray((JsonText) it, "it", "items");
        // A missing array stops here with a NullPointerException, and the callback is not called.
        Intrinsics.checkNotNull(itemsArray);
        Gson gson = new GsonBuilder().create();
        com.caltanor.core.model.ProductDetailsListType typeToken = new com.caltanor.core.model.ProductDetailsListType();
        Type type = typeToken.getType();
        // The array is turned back into JSON text for Gson; an empty array [] gives an empty list.
        List fromJson = gson.fromJson(itemsArray.toString(), type);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        List products = (List<ProductDetailsPropz>) fromJson;
        callback.invoke(products, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((JsonText) p1);
    }
}
