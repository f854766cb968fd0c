/*
 * Gson TypeToken subclass that captures BrandAcceptancesResponse for runtime type lookup.
 */
package app.api.callbacks;
import com.google.gson.reflect.TypeToken;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

public final class BrandAcceptancesResponseType extends TypeToken<BrandAcceptancesResponse> {
}
