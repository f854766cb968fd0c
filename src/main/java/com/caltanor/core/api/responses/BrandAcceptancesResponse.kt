/*
 * Holds four consent flags, one per contact channel.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.google.gson.GsonBuilder

@Keep
data class BrandAcceptancesResponse(
    var whatsapp: Boolean, var sms: Boolean, var email: Boolean, var push: Boolean
) {
    fun toJson(): String {
        // Builds a new default Gson on each call; JSON keys match the property names.
        return GsonBuilder().create().toJson(this)
    }
}
