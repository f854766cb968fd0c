/*
 * Holds one product line of a list as Gson maps it from JSON, formats its weight for display, and
 * turns a JSONArray into such lines by serializing the array back to text for the shared Gson
 * instance.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.JSONArray

@Keep
data class ProductListItem(
    @SerializedName("product_id") val productId: Int,
    val amount: Int,
    val description: String,
    @SerializedName("amount_in_kilo") val amountInKilo: Double?,
    @SerializedName("image") val imageUrl: String,
    @SerializedName("is_unavailable") val isUnavailable: Boolean,
    @SerializedName("client_name") val clientName: String,
    val available: Boolean? = true
) {
    fun getAmountInKiloString(): String {
        return if (amountInKilo != null) {
            // Below one kilo the weight shows as whole grams, so 0.25 gives "250 g", while 1.5
            // gives "1.5 kg".
            if (amountInKilo < 1.0) String.format("%.0f g", amountInKilo * 1000.0)
            else String.format("%.1f kg", amountInKilo)
        } else "0"
    }

    companion object {
        fun fromJson(jsonArray: JSONArray): List<ProductListItem>{
            return json.GsonProvider.gson().fromJson<List<ProductListItem>>(jsonArray.toString(), object : com.google.gson.reflect.TypeToken<List<ProductListItem>>() {}.type)
        }
    }
}
