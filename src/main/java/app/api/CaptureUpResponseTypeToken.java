/*
 * Subclassing TypeToken records CaptureUpResponse as a full Type that Gson can use.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.api.responses.CaptureUpResponse;

public final class CaptureUpResponseTypeToken extends TypeToken<CaptureUpResponse> {
}
