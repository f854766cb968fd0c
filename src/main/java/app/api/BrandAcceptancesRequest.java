/*
 * Captures BrandAcceptancesResponse as a Type that Gson can decode a response into.
 */
package app.api;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.google.gson.reflect.TypeToken;

public final class BrandAcceptancesRequest extends TypeToken<BrandAcceptancesResponse> {
}
