/*
 * Describes one problem found while checking a cart: an error message, an action type, an optional
 * id of the item to remove, and a corrected product, all parsed from JSON by Gson.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.enums.CartCheckingActionType
import com.caltanor.core.products.model.Product
import org.json.JSONArray

@Keep
data class CartCheckingProblem(
    @SerializedName("error_message") val errorMessage: String,
    val action: CartCheckingActionType,
    @SerializedName("item_id_to_remove") val itemIdToRemove: Int?,
    @SerializedName("fixed_item") val fixedItem: Product
) {
    companion object {

        /**
         * Turns the array back into JSON text and lets Gson build the list, with the TypeToken
         * keeping the element type that generic erasure would otherwise drop.
         */
        fun fromJsonArray(json: JSONArray?): List<CartCheckingProblem> {
            return Gson().fromJson<List<CartCheckingProblem>>(
                json.toString(),
                object : TypeToken<List<CartCheckingProblem>>() {}.type
            )
        }
    }

}
