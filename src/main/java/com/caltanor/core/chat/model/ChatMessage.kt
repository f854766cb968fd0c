/*
 * Holds one chat message read by Gson from snake_case fields, with date and time kept as separate
 * strings.
 */
package com.caltanor.core.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatMessage(
    val text: String,
    @SerializedName("created_at_time")
    val createdAtTime: String,
    @SerializedName("created_at_date")
    val createdAtDate: String,
    @SerializedName("from_market")
    val fromMarket: Boolean
) {
    companion object
}
