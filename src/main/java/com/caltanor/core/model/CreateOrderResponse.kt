/*
 * Wraps a created order and its optional list of cashback coupons, read from JSON by Gson.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateOrderResponse(
    val order: OrderResponse,
    @SerializedName("cashback_coupons") val cashbackCoupons: List<CashbackCoupon>?
)
