/*
 * Formats the typed text as a phone number, shows the shared loading dialog, and looks up the
 * customer by that formatted number, passing the activity and the number to PhoneSearchCallback.
 */
package com.caltanor.core.activities

import app.callbacks.PhoneSearchCallback
import app.fuel.retry.formatPhoneNumber
import services.AppServices
import app.tabs.LoadingDialogManager

class ProductEntryDialogListener(private val activity: ProductListDetailActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        val phoneNumber = text.formatPhoneNumber()
        // Mostra loading
        LoadingDialogManager.show(activity)
        AppServices.apiService.findCustomerByPhone(phoneNumber, PhoneSearchCallback(activity, phoneNumber))
    }
}
