/*
 * Models one order line read by Gson and derives display values from it: a unit price from total
 * and amount, and quantity text that is a count when unit is "unit" and otherwise kilograms or
 * grams.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.products.model.Product
import formatting.NumberFormatter
import json.GsonProvider
import java.io.Serializable
import org.json.JSONArray

@Keep
data class OrderItem(
    @field:SerializedName("added_by_market") val addedByMarket: Boolean,
    val amount: Double,
    @field:SerializedName("original_amount") val originalAmount: Double,
    @field:SerializedName("total_price") val totalPrice: Double,
    val description: String,
    @field:SerializedName("amount_in_kilo") val amountInKilo: Double? = null,
    @field:SerializedName("out_of_stock") val outOfStock: Boolean,
    val image: String,
    @field:SerializedName("item_id") val itemId: Int,
    var stock: Double,
    var newlyPricedProduct: Product?,
    var unit: String?,
    val preferences: String?,
) : Serializable {

    val price: Double get() {
        // A zero amount yields 0.0 instead of a division result; otherwise a total of 6.0 over an
        // amount of 3.0 gives 2.0.
        return if (amount == 0.0) 0.0 else totalPrice / amount
    }

    val amountText: String get() {
        return if (unit != "unit") {
            val amount = (this.amount * (amountInKilo ?: 0.0))
            // For example, 3 pieces at 0.25 kg each give 0.75, shown as "750 g"; without
            // amountInKilo the weight is 0.
            if (amount >= 1) "${NumberFormatter.format(1, amount)} kg" else "${(amount * 1000).toInt()} g"
        } else {
            return amount.toInt().toString()
        }
    }
    val originalAmountInKiloText: String get() {
        return if (unit != "unit") {
            // Here a missing amountInKilo counts as 1.0, and kilograms are printed unformatted.
            val amount = originalAmount * (amountInKilo ?: 1.0)
            if (amount >= 1.0) "$amount kg" else "${(amount * 1000).toInt()} g"
        } else {
            return NumberFormatter.format(2, originalAmount)
        }
    }

    companion object {
        fun fromJsonArray(array: JSONArray): List<OrderItem> {
            // The anonymous TypeToken subclass keeps the List<OrderItem> element type for Gson.
            val type = object : TypeToken<List<OrderItem>>() {}.type
            return GsonProvider.gson.fromJson(array.toString(), type)
        }
    }
}
