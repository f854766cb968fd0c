package com.caltanor.core.chat.model

import androidx.annotation.Keep
import v6.b_2

@Keep
data class ChatMessage(
    val text: String,
    @b_2("created_at_time")
    val createdAtTime: String,
    @b_2("created_at_date")
    val createdAtDate: String,
    @b_2("from_market")
    val fromMarket: Boolean
) {
    companion object
}
