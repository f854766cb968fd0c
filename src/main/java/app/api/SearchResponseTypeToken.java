package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.SearchResponse;

/**
 * Carries the full SearchResponse type so Gson can deserialize it by type.
 */
public final class SearchResponseTypeToken extends TypeToken<SearchResponse> {
}
