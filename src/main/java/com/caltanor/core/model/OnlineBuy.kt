/*
 * Status of an online purchase read from JSON; the Pix expiry and QR code fields may be absent, so
 * they are nullable, and Serializable lets instances go through Java serialization.
 */
package com.caltanor.core.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

@Keep
data class OnlineBuy(
        val status: String,
        val reversed: Boolean,
        @SerializedName(value = "pix_expires_at")
        val expiresAt: Date?,
        @SerializedName(value = "pix_qr_code")
        val pixQrCode: String?,
        @SerializedName(value = "pix_expires_in")
        val expiresIn: Int?
) : Serializable
