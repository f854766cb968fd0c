package com.caltanor.core.api.responses

import androidx.annotation.Keep
import java.util.Date
import v6.b_2

/**
 * Every field is non-null with no default, so constructing needs all seven values.
 */
@Keep
data class CaptureUpResponse(
    @b_2("has_pending_requests") val hasPendingRequest: Boolean,
    val id: Int,
    val status: String,
    @b_2("canceled_at") val canceledAt: Date,
    @b_2("answered_at") val answeredAt: Date,
    @b_2("order_value") val orderValue: Double,
    @b_2("created_at") val createdAt: Date,
)
