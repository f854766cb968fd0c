/*
 * Holds one cashback coupon code returned with a created order.
 */
package com.caltanor.core.model

import androidx.annotation.Keep

@Keep
data class CashbackCoupon(val code: String)
