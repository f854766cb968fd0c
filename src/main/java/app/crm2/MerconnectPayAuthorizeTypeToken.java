/*
 * Captures MerconnectPayAuthorizeResponse as a generic type so Gson can parse the authorize reply
 * into it.
 */
package app.crm2;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;

public final class MerconnectPayAuthorizeTypeToken extends com.google.gson.reflect.TypeToken<MerconnectPayAuthorizeResponse> {
}
