/*
 * Parses a categories response and hands the result to a two-argument callback on the main
 * dispatcher. invoke casts its argument to JsonText, gets an array from ApiHelpers.getJsonArray
 * with "mock" and "categories", and parses it with the Category companion. It then launches a
 * CategoriesCoroutine, which calls the callback with the list and null and then signals
 * MockRequests.
 */
package app.api.callbacks;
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

import com.caltanor.core.products.model.Category;
import java.util.List;
import app.listeners.ApiHelpers;
import org.json.JSONArray;

public final class CategoriesHandler extends Lambda implements Function1 {
    public final Function2<List<Category>, String, Unit> onCategories;

    public CategoriesHandler(Function2 callback) {
        super(1);
        this.onCategories = (Function2<List<Category>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) obj, "mock", "categories");
        Category.Companion companion = Category.Companion;
        ha.k_2.c(jsonArray);
        List<Category> categories = companion.parseList(jsonArray);
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Parsing happens on the calling thread, and any exception it throws leaves invoke before
        // launch. Only delivery is deferred to the main dispatcher, under GlobalScope, so no
        // caller lifecycle cancels it.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CategoriesCoroutine(this.onCategories, categories, null));
        return S9.q_2.a;
    }
}
