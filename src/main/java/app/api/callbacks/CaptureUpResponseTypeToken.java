package app.api.callbacks;

import com.caltanor.core.api.responses.CaptureUpResponse;
import requests.BaseRequest;

/**
 * Carries CaptureUpResponse as BaseRequest's type argument, so its generic type can be read.
 */
public final class CaptureUpResponseTypeToken extends BaseRequest<CaptureUpResponse> {
}
