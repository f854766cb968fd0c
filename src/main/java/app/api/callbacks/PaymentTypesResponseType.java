package app.api.callbacks;

import app.api.BaseRequest;
import com.caltanor.core.api.responses.PaymentTypesResponse;

/**
 * Declares no members; it only fixes BaseRequest's type argument to PaymentTypesResponse.
 */
public final class PaymentTypesResponseType extends BaseRequest<PaymentTypesResponse> {
}
