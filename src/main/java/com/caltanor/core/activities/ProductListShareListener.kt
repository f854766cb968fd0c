/*
 * Trims the typed text, turning null into an empty string, and formats the stored customer's phone
 * number. It then shows the loading dialog and sends the list id, that phone and the text to
 * updateMarketList, with UpdateListCallback handling the reply.
 */
package com.caltanor.core.activities

import app.fuel.retry.formatPhoneNumber
import app.listeners.UpdateListCallback
import services.AppServices
import app.tabs.LoadingDialogManager
import com.caltanor.core.model.Customer

class ProductListShareListener(private val activity: ProductListDetailActivity) : (String?) -> Unit {
    override fun invoke(text: String?) {
        val message = text.orEmpty().trim()
        val customerCellPhone = Customer.loadFromStorage().phoneNumber.formatPhoneNumber()
        // Mostra loading
        LoadingDialogManager.show(activity)
        AppServices.apiService.updateMarketList(activity.productList.id, customerCellPhone, message, UpdateListCallback(activity, message, 1))
    }
}
