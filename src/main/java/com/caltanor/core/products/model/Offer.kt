/*
 * Models one offer with its kind, priority, price and model, plus a per-kilogram price read from
 * "kilogram_price".
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
public data class Offer(public val id: Int, public val kind: String, public val priority: Int,
    public val price: Double, public val model: String, @field:SerializedName("kilogram_price")
public val kilogramPrice: Double
): Serializable {
    public companion object
}
