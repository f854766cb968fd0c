package com.caltanor.core.model

import androidx.annotation.Keep
import com.caltanor.core.singletons.Cart
import json.GsonProvider
import org.json.JSONArray
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlin.math.ceil

/**
 * Both values reread the cart on every access. With 15 items, capacity 8 and value 2.5, there are
 * 2 bags worth 5.0; a zero capacity gives an infinite count.
 */
@Keep
data class CustomBag(
    val id: Int,
    val name: String? = null,
    val value: Double,
    @SerializedName("items_capacity")
    val itemsCapacity: Double
) {

    companion object {
        /**
         * Instancia uma lista de [CustomBag] a partir de um [JSONArray].
         */
        fun fromJsonArray(array: JSONArray): List<CustomBag> =
            GsonProvider.getGson().fromJson(array.toString(), object : TypeToken<List<CustomBag>>() {}.type)
    }

    /**
     * A quantidade de sacolas, considerando a quantidade de itens de um carrinho. Dessa forma,
     * supondo uma sacola de 8 e um carrinho com 15 itens, a quantidade resultante seria 2.
     */
    val bagsQuantity: Double
        get() = ceil(Cart.getInstance().totalAmount / itemsCapacity)

    /**
     * O valor das custom bags. Ele é baseado no valor de uma unidade dessa sacola, multiplicado
     * pela quantidade resultante.
     */
    val customBagsValue: Double
        get() = ceil(Cart.getInstance().totalAmount / itemsCapacity) * value
}
