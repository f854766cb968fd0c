/*
 * Holds the product list returned for a promotion, read from the items key.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.products.model.Product

@Keep
data class PromotionItemsResponse(
    val items: List<Product>,
)
