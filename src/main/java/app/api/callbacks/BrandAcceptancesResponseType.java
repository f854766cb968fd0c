package app.api.callbacks;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

/**
 * Empty subclass whose declaration records BrandAcceptancesResponse as the superclass type
 * argument.
 */
public final class BrandAcceptancesResponseType extends y6.a_2<BrandAcceptancesResponse> {
}
