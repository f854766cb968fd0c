/*
 * Holds an order status with its code, color and display name, which Gson reads from display_name.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OrderStatus(
    val status: String,
    val color: String,
    @field:SerializedName("display_name") val displayName: String,
) : Serializable
