package app.api.callbacks;

import app.api.BaseRequest;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;

/**
 * Fixes BaseRequest's type argument to BrandAcceptancesResponse and adds no members.
 */
public final class BrandAcceptancesTypeToken extends BaseRequest<BrandAcceptancesResponse> {
}
