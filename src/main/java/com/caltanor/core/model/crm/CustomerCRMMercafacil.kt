/*
 * Describes a CRM customer: loyalty flag, name, birth date and discounted products. isLoyal and
 * name fill the OffersPage contract.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import app.crm.OffersPage
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class CustomerCRMMercafacil(
    @JsonName("loyalty")
    override var isLoyal: Boolean = false,
    @JsonName("user_name")
    override var name: String? = null,
    @JsonName("user_birth_date")
    var birthDate: String? = null,
    @JsonName("product_discounts")
    var promotions: List<OfferCRMMercafacil>? = null
) : OffersPage {
    companion object
}
