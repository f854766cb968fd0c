package app.api;

import com.google.gson.reflect.TypeToken;

import com.caltanor.core.api.responses.MixesCRMResponse;

/**
 * Subclassing keeps MixesCRMResponse (the CRM offer mixes reply) as a generic argument that
 * erasure would otherwise lose.
 */
public final class MixesCrmType extends TypeToken<MixesCRMResponse> {
}
