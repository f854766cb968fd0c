/*
 * Gson reads the JSON key image_url into image, and kind by its own name.
 */
package com.caltanor.core.model.brand

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class OfferBadge(
    @JsonName("image_url")
    val image: String,
    val kind: String
)
