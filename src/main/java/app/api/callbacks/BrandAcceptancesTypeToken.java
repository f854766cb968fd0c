/*
 * Captures BrandAcceptancesResponse as a runtime type so Gson can deserialize it.
 */
package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;

public final class BrandAcceptancesTypeToken extends TypeToken<BrandAcceptancesResponse> {
}
