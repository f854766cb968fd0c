package app.api;

import com.caltanor.core.api.responses.PaymentTypesResponse;

import app.requests.BaseRequest;

/**
 * Empty subclass fixes the type that JsonResponseConverter decodes for kind 0.
 */
public final class PaymentTypesRequest extends BaseRequest<PaymentTypesResponse> {
}
