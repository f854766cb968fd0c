/*
 * Models a mix as an id with its list of products, which Gson reads from the "items" key; the
 * first product serves as the mix's thumb product.
 */
package com.caltanor.core.products.model

import com.google.gson.Gson
import json.GsonProvider
import androidx.annotation.Keep
import java.io.Serializable
import java.lang.reflect.Type
import org.json.JSONArray
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

@Keep
public data class Mix(public val id: Int, @field:SerializedName("items")
public var products: List<Product?>): Serializable {
    public val thumbProduct: Product?
        get() {
            // Null when the list is empty, so callers must check it before reading product flags.
            return products.firstOrNull()
        }

    public companion object {
        public fun parseList(array: JSONArray): List<Mix?> {
            val gson: Gson = GsonProvider.create()
            val type: Type = object : TypeToken<List<Mix>>() {}.type
            return gson.fromJson(array.toString(), type)
        }
    }
}
