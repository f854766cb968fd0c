/*
 * Authorization result that can carry a payment URL or Pix data; both are nullable, so either may
 * be absent.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.PixInfo
import com.google.gson.annotations.SerializedName

@Keep
data class MerconnectPayAuthorizeResponse(
    @SerializedName("payment_url") val picPayUrl: String?,
    @SerializedName("online_buy_pix") val pixInfo: PixInfo?,
)
