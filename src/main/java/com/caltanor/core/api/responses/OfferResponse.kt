/*
 * Holds the list of Mix offers; it is Serializable because MixesCRMResponse contains it.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.products.model.Mix
import java.io.Serializable

@Keep
data class OfferResponse(
    val mixes: List<Mix>
) : Serializable
