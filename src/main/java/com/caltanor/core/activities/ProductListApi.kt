package com.caltanor.core.activities

import api.ApiService
import com.caltanor.core.model.ProductList
import com.caltanor.core.model.ProductListItem

// The shopping-list requests of ProductListDetailActivity and its dialogs, under the names those
// screens use, on top of the ApiService methods.

/**
 * Loads one shopping list: its items, whether the signed-in customer owns it, and the time it was
 * last changed. On an error the first three are empty and error holds the message.
 */
fun ApiService.loadProductList(
    listId: Int,
    callback: (products: List<ProductListItem>, owner: Boolean, date: String, error: String?) -> Unit
) {
    getMarketList(listId) { list: Any?, error: Any? ->
        val productList = list as ProductList?
        if (error == null && productList != null) {
            callback(productList.items.orEmpty(), productList.isOwner, productList.updatedAt.orEmpty(), null)
        } else {
            callback(emptyList(), false, "", (error as String?) ?: "Lista não encontrada")
        }
    }
}

/** Saves the list's items, replacing the stored ones when shouldOverrideItems is set. */
fun ApiService.updateList(
    marketId: String,
    listId: Int,
    name: String,
    customerId: Int,
    items: List<Map<String, Any>>,
    shouldOverrideItems: Boolean
) {
    saveMarketList(marketId, listId, name, customerId, items, emptyList(), shouldOverrideItems) { _: String? -> }
}
