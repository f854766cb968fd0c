/*
 * Parses subcategories out of a JSON response and hands them to a two-argument callback.
 * ApiHelpers.getJsonArray pulls out the array, and Category.Companion.parseList turns it into a
 * list. A SubCategoriesSuspendLambda launched in GlobalScope then calls the callback with (list,
 * null).
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import json.JsonText;
import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;

import app.listeners.ApiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class SubCategoriesResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Category>, String, Unit> callback;

    public SubCategoriesResponseHandler(Function2 subCategoriesFunction) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) subCategoriesFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a JsonText is passed.
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) obj, "mock", "subcategories");
        Category.Companion.getClass();
        // A null array throws NullPointerException here, before parsing, so a response without the
        // array never reaches the callback.
        Intrinsics.checkNotNull(jsonArray);
        List<Category> parseList = Category.Companion.parseList(jsonArray);
        // Delivers the parsed list on the main dispatcher
        BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new SubCategoriesSuspendLambda(this.callback, parseList, null));
        // Returns once the coroutine is launched; the callback runs later, not within this call,
        // and GlobalScope ties it to no caller lifetime.
        return Unit.INSTANCE;
    }
}
