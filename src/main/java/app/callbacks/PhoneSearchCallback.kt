package app.callbacks

import android.util.Log
import android.widget.Toast
import app.tabs.LoadingDialogManager
import app.toast.ToastHolder
import com.caltanor.core.activities.ProductListDetailActivity
import com.caltanor.core.model.Customer
import services.AppServices

/**
 * Result of the customer look-up by the phone number typed in the "send by SMS" dialog of a
 * shopping list: a customer found is invited to the list; otherwise the error is shown.
 */
class PhoneSearchCallback(private val activity: ProductListDetailActivity, private val phoneNumber: String) :
    (Customer?, String?) -> Unit {

    override fun invoke(customer: Customer?, error: String?) {
        LoadingDialogManager.dismiss()
        if (error != null || customer == null) {
            show("Não encontramos um cliente com o telefone $phoneNumber (${error.orEmpty()})")
            return
        }
        LoadingDialogManager.show(activity)
        AppServices.apiService.inviteToMarketList(activity.productList.id, phoneNumber) { inviteError: Any? ->
            LoadingDialogManager.dismiss()
            if (inviteError == null) {
                show("Sua lista foi enviada com sucesso!")
            } else {
                show("Ocorreram erros ao enviar sua lista ($inviteError)")
            }
        }
    }

    private fun show(message: String) {
        Log.d("A", message)
        // Only one toast is on screen at a time.
        ToastHolder.toast?.cancel()
        ToastHolder.toast = Toast.makeText(activity, message, Toast.LENGTH_LONG).also { it.show() }
    }
}
