/*
 * Captures the PaymentTypesResponse type for Gson decoding, as JsonResponseConverter uses it.
 */
package app.api;

import com.caltanor.core.api.responses.PaymentTypesResponse;

import com.google.gson.reflect.TypeToken;

public final class PaymentTypesRequest extends TypeToken<PaymentTypesResponse> {
}
