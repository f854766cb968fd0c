/*
 * Holds one CRM integration's settings, which Gson fills from JSON by matching each snake_case key
 * to its property. A helper derives a versioned endpoint from the base URL.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.caltanor.core.enums.CRMCompany
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class CRMModule(
    val company: CRMCompany,
    @JsonName(value = "base_url")
    val baseURL: String,
    @JsonName(value = "club")
    val clubName: String,
    @JsonName(value = "image_bucket")
    val s3Bucket: String,
    @JsonName(value = "secret")
    val secret: String,
    @JsonName(value = "token")
    val token: String,
    @JsonName(value = "provides_offers")
    val providesOffers: Boolean? = false,
    @JsonName(value = "enable_registering")
    val enableRegistering: Boolean? = false,
    @JsonName(value = "is_initial_screen")
    val shouldStartWithCRMScreen: Boolean = true,
    @JsonName(value = "registration_link")
    val registrationLink: String? = null,
    @JsonName(value = "crm_webview")
    val webViewConfig: CRMWebViewConfig? = null,
    @JsonName(value = "uses_password")
    var usesPassword: Boolean = false,
    @JsonName(value = "has_use_terms")
    val hasUseTerms: Boolean = false
) {
    /**
     * Plain string concatenation with no slash handling: a baseURL of api.host yields api.host/v1.
     */
    fun getMercafacilV1Url(): String {
        return "$baseURL/v1"
    }
}
