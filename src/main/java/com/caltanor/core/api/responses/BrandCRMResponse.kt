/*
 * Wraps one BrandCRM under the JSON key brand_crm; Java serialization also needs BrandCRM to be
 * Serializable.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.BrandCRM
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class BrandCRMResponse(
    @SerializedName("brand_crm") val brandCRM: BrandCRM
) : Serializable {
    /**
     * Empty companion, so extension functions can be attached to the type.
     */
    companion object
}
