package com.caltanor.core.model

import androidx.annotation.Keep
import v6.b_2
import java.io.Serializable
import java.util.Date

/**
 * Kept from shrinking so property names stay intact; being Serializable requires every property
 * type, including Date, to remain serializable.
 */
@Keep
data class BrandCRM(
    val id: Int,
    val crm: String,
    @b_2("external_id")
    val externalId: Int,
    val name: String,
    @b_2("brand_id")
    val brandId: Int,
    val active: Boolean,
    @b_2("base_url")
    val baseUrl: String,
    val key: String,
    val secret: String,
    @b_2("created_at")
    val createdAt: Date,
    @b_2("updated_at")
    val updatedAt: Date,
    @b_2("has_third_price")
    val hasThirdPrice: Boolean,
    @b_2("hide_brand_offers_screen")
    val hideBrandOffersScreen: Boolean,
):
    Serializable {
    companion object
}
