/*
 * Wraps an OfferResponse under the key offers, so the JSON nesting runs offers, then mixes.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MixesCRMResponse(
    val offers: OfferResponse
) : Serializable
