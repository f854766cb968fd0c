/*
 * Carries the customer plus an optional web view URL, which is null when the key is absent.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.Customer
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerResponse(
    val customer: Customer,
    @SerializedName("cupom_verde_webview_url") var cupomVerdeWebviewUrl: String? = null
)
