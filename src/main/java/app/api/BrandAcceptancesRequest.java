package app.api;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

import app.requests.BaseRequest;

/**
 * Empty subclass records BrandAcceptancesResponse as BaseRequest's type argument for reflection.
 */
public final class BrandAcceptancesRequest extends BaseRequest<BrandAcceptancesResponse> {
}
