package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.BrandCRM
import java.io.Serializable
import v6.b_2

/**
 * Java serialization fails at runtime unless BrandCRM is Serializable too.
 */
@Keep
data class BrandCRMResponse(
    @b_2("brand_crm") val brandCRM: BrandCRM
) : Serializable {
    companion object
}
