package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.Customer
import v6.b_2

/**
 * The webview URL defaults to null, so callers may leave it out.
 */
@Keep
data class CustomerResponse(
    val customer: Customer,
    @b_2("cupom_verde_webview_url") var cupomVerdeWebviewUrl: String? = null
)
