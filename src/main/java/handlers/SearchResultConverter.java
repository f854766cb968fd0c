/*
 * Binds GsonTypeDeserializer to the given Gson and SearchResponse.class. The kind argument is not
 * passed to the superclass.
 */
package handlers;

import app.api.GsonTypeDeserializer;
import com.caltanor.core.api.responses.SearchResponse;
import com.google.gson.Gson;

/** Gson reader of the search response. */
public final class SearchResultConverter extends GsonTypeDeserializer {
    public SearchResultConverter(Gson gson, int kind) {
        super(gson, SearchResponse.class);
    }
}
