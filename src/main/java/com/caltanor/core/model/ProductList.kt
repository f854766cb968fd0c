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

    companion object {
        /**
         * Parses a JSON array of lists, mapping "open_edition" onto editionAllowed.
         */
        fun fromJson(jsonString: String): List<ProductList> {
            val listOf =
                N0.GsonProvider.gson().fromJson<List<ProductList>>(
                    jsonString,
                    object : y6.BaseRequest<List<ProductList>>() {}.type
                )
            // A null parse result is replaced by an empty list, so callers never receive null.
            return listOf ?: T9.EmptyLists.emptyList as List<ProductList>
        }
    }
}
