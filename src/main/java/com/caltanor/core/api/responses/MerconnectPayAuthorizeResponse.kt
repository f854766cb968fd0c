package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.PixInfo
import v6.b_2

/**
 * Both fields are nullable, so callers must null-check each one before use.
 */
@Keep
data class MerconnectPayAuthorizeResponse(
    @b_2("payment_url") val picPayUrl: String?,
    @b_2("online_buy_pix") val pixInfo: PixInfo?,
)
