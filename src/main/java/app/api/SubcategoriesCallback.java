/*
 * Success handler that pulls the "subcategories" array out of the response body through
 * ApiHelpers, parses it into Category objects and passes the list with a null message.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.listeners.ApiHelpers;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.products.model.Category;
import java.util.List;
import json.JsonText;
import org.json.JSONArray;

/**
 * API callback for fetching subcategories.
 */
public final class SubcategoriesCallback extends Lambda implements Function1 {
    public final Function2<List<Category>, String, Unit> callback;

    public SubcategoriesCallback(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) callback;
    }

    @Override
    public Unit invoke(Object obj) {
        // Besides the key "subcategories", ApiHelpers gets the parameter name "it" that the other
        // callbacks pass to their null checks.
        JSONArray subcategoriesArray = ApiHelpers.getJsonArray((JsonText) obj, "it", "subcategories");
        List<Category> categoriesList = Category.Companion.parseList(subcategoriesArray);
        callback.invoke(categoriesList, null);
        return Unit.INSTANCE;
    }
}
