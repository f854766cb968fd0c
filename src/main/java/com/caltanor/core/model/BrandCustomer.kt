package com.caltanor.core.model

import androidx.annotation.Keep
import v6.b_2

@Keep
data class BrandCustomer(
    @b_2("id")
    var brandId: Int,
    @b_2("friend_code")
    var friendCode: String? = "",
    @b_2("credit")
    var credit: Double,
    @b_2("player_id")
    var playerId: String,
    @b_2("verified")
    var verified: Boolean,
    @b_2("notification_central_warning_seen")
    val notificationCentralWarningSeen: Boolean,
    @b_2("accepts_higher_value_capturing")
    var acceptsHigherValueCapturing: Boolean = false,
) {
    /**
     * Reads the flag from the given payment type, not this customer's own
     * acceptsHigherValueCapturing property; a null type yields false.
     */
    fun isHigherValueCapturingEnabled(type: PaymentType?): Boolean {
        return type?.acceptsHigherValueCapturing ?: false
    }
}
