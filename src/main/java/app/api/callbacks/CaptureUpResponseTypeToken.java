/*
 * Captures the CaptureUpResponse type so Gson can deserialize into it.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.google.gson.reflect.TypeToken;

public final class CaptureUpResponseTypeToken extends TypeToken<CaptureUpResponse> {
}
