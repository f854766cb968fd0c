/*
 * Order totals returned as JSON, with snake_case keys mapped onto camelCase properties and money
 * amounts held as Double.
 */
package com.caltanor.core.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops the code shrinker from removing or renaming this class and its fields, which Gson
 * fills by reflection.
 */
@Keep
data class OrderResponse(
        val id: Int,
        @SerializedName (value="order_number")
        val orderNumber:String,
        @SerializedName(value = "total_price")
        val totalPrice : Double,
        @SerializedName (value="subtotal_with_additions")
        val subtotalWithAdditions: Double,
        @SerializedName (value="service_tax")
        val serviceTax: Double,
        @SerializedName (value="delivery_tax")
        val deliveryTax:Double,
        @SerializedName (value="custom_bag_value")
        val customBagValue:Double,
        @SerializedName (value="custom_bag_amount")
        val customBagAmount: Int,
        @SerializedName (value="total_discounts")
        val totalDiscounts: Double
)
