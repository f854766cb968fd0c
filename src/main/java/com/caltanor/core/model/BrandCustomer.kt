/*
 * Mutable record of a customer's per-brand state, filled by Gson from JSON, with a helper that
 * takes the capture flag from a payment type rather than from the customer.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrandCustomer(
    @SerializedName("id")
    var brandId: Int,
    @SerializedName("friend_code")
    var friendCode: String? = "",
    @SerializedName("credit")
    var credit: Double,
    @SerializedName("player_id")
    var playerId: String,
    @SerializedName("verified")
    var verified: Boolean,
    @SerializedName("notification_central_warning_seen")
    val notificationCentralWarningSeen: Boolean,
    @SerializedName("accepts_higher_value_capturing")
    var acceptsHigherValueCapturing: Boolean = false,
) {
    /**
     * The result depends only on the given type: a null type, or a type whose flag is false, gives
     * false.
     */
    fun isHigherValueCapturingEnabled(type: PaymentType?): Boolean {
        return type?.acceptsHigherValueCapturing ?: false
    }
}
