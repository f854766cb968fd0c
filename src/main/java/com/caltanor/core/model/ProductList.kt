package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProductList(
    val id: Int,
    val name: String,
    @SerializedName("open_edition")
    val editionAllowed: Boolean
) : Serializable {

    /** The list's products, as GET /caltanor_market_lists/{id} returns them. */
    @SerializedName("items")
    val items: List<ProductListItem>? = null

    /** Whether the signed-in customer owns the list (only the owner may share or delete it). */
    @SerializedName("is_owner")
    val isOwner: Boolean = false

    /** When the list last changed, as "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ". */
    @SerializedName("updated_at")
    val updatedAt: String? = null

    companion object {
        /**
         * Parses a JSON array of lists, mapping "open_edition" onto editionAllowed.
         */
        fun fromJson(jsonString: String): List<ProductList> {
            val listOf =
                json.GsonProvider.gson().fromJson<List<ProductList>>(
                    jsonString,
                    object : com.google.gson.reflect.TypeToken<List<ProductList>>() {}.type
                )
            // A null parse result is replaced by an empty list, so callers never receive null.
            return listOf ?: emptyList<ProductList>()
        }
    }
}
