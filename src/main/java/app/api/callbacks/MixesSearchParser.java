/*
 * Success handler for a mix search. It reads the "mixes" array from the JSON response, parses it
 * into Mix objects and wraps them in a SearchResponse whose second field is null. It then passes
 * that response to the callback with a null error message.
 */
package app.api.callbacks;
import json.JsonText;

import com.caltanor.core.api.responses.SearchResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import app.listeners.ApiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixesSearchParser extends Lambda implements Function1 {

    public MixesSearchParser(Function2<? super SearchResponse, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<SearchResponse, String, Unit>) callback;
    }

    public final Function2<SearchResponse, String, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        JSONArray mixes = ApiHelpers.getJsonArray((JsonText) p1, "it", "mixes");
        List parsedMixes = Mix.Companion.parseList(mixes);
        SearchResponse response = new SearchResponse(parsedMixes, null);
        this.callback.invoke(response, null);
        return Unit.INSTANCE;
    }
}
