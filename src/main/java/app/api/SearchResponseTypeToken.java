/*
 * Subclassing TypeToken records SearchResponse as a full Type that Gson can use.
 */
package app.api;

import com.caltanor.core.api.responses.SearchResponse;
import com.google.gson.reflect.TypeToken;

public final class SearchResponseTypeToken extends TypeToken<SearchResponse> {
}
