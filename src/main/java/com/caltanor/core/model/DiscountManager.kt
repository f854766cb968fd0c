/*
 * Holds the result of a discount request, with the discount list, an error message and the total
 * discount, filled by Gson from a JSON object.
 */
package com.caltanor.core.model

import json.GsonProvider
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

@Keep
data class DiscountManager(
        @SerializedName("discounts") var discounts: List<Discount>? = null,
        @SerializedName("error_message") var errorMessage: String? = null,
        @SerializedName("total_discount") var total: Double? = null
) {
    companion object {
        fun parseDiscountManager(json: JSONObject): DiscountManager {
            // The JSONObject is turned back into text so Gson can map it by the SerializedName
            // keys.
            return GsonProvider.gson().fromJson(json.toString(), DiscountManager::class.java)
        }

    }
}
