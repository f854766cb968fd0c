package app.api;

import com.caltanor.core.api.responses.BrandCRMResponse;
import com.google.gson.reflect.TypeToken;

/** GsonResponseParser's last kind reads its Type: the brand CRM answer (BrandCRMResponse). */
public final class BrandCrmType extends TypeToken<BrandCRMResponse> {
}
