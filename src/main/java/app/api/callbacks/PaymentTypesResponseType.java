/*
 * Gives Gson a TypeToken for PaymentTypesResponse, read from this subclass's generic supertype.
 */
package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.PaymentTypesResponse;

public final class PaymentTypesResponseType extends TypeToken<PaymentTypesResponse> {
}
