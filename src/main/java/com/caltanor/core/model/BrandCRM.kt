/*
 * Immutable record of one brand's CRM settings, filled by Gson from snake_case JSON keys through
 * @SerializedName. @Keep preserves it from shrinking, and Serializable lets it pass through Java
 * serialization.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

@Keep
data class BrandCRM(
    val id: Int,
    val crm: String,
    @SerializedName("external_id")
    val externalId: Int,
    val name: String,
    @SerializedName("brand_id")
    val brandId: Int,
    val active: Boolean,
    @SerializedName("base_url")
    val baseUrl: String,
    val key: String,
    val secret: String,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("has_third_price")
    val hasThirdPrice: Boolean,
    @SerializedName("hide_brand_offers_screen")
    val hideBrandOffersScreen: Boolean,
):
    Serializable {
    /**
     * Left empty so extension functions can be declared on BrandCRM.Companion.
     */
    companion object
}
