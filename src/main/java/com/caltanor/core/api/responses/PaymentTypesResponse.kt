/*
 * Splits payment type groups into online and presential lists; each is null when not sent.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.PaymentTypeGroup

@Keep
data class PaymentTypesResponse(
    val online: List<PaymentTypeGroup>? = null,
    val presential: List<PaymentTypeGroup>? = null
)
