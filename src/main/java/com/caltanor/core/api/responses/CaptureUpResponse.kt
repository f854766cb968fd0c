/*
 * Maps a capture-up request record from JSON, renaming snake_case keys to camelCase properties.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName

@Keep
data class CaptureUpResponse(
    @SerializedName("has_pending_requests") val hasPendingRequest: Boolean,
    val id: Int,
    val status: String,
    @SerializedName("canceled_at") val canceledAt: Date,
    @SerializedName("answered_at") val answeredAt: Date,
    @SerializedName("order_value") val orderValue: Double,
    @SerializedName("created_at") val createdAt: Date,
)
