/*
 * Routes two-argument callbacks by the action code given at construction, casting owner and both
 * arguments to the types each code expects. Code 0 hands a market to
 * DeliveryMethodDialog.selectDeliveryMethod. Code 1 shows a form validation error on an EditText.
 * Code 2 shows an AppNoticeDialog for a LoginCRMActivity. Any other code stores an order id and
 * connects the LegacyChatViewModel web socket. A mismatched owner or argument throws
 * ClassCastException.
 */
package app.checkout2

import com.caltanor.core.activities.crm.LoginCRMActivity
import com.caltanor.core.model.AppNotice
import com.caltanor.core.model.Market
import chat.viewmodel.LegacyChatViewModel
import android.widget.EditText
import com.afollestad.vvalidator.field.FieldError as FormError

class MultiActionCallback(
    private val owner: Any?,
    private val action: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(firstArg: Any?, secondArg: Any?) {
        when (action) {
            0 -> {
                val index = (firstArg as Number).toInt()
                val market = secondArg as Market
                val dialog = owner as DeliveryMethodDialog
                dialog.selectDeliveryMethod(market)
            }
            1 -> {
                val editText = firstArg as EditText
                val errors = secondArg as List<FormError>
                // An empty error list leaves any error already on the field unchanged; otherwise
                // only the first error's description is shown.
                if (!errors.isEmpty()) {
                    val sheet = owner as AddressBottomSheet
                    val message = errors.first().description
                    editText.error = message
                }
            }
            2 -> {
                val notice = firstArg as AppNotice?
                val error = secondArg as String?
                val activity = owner as LoginCRMActivity
                // The notice is shown only when there is no error and a notice arrived.
                if (error == null && notice != null) {
                    AppNoticeDialog(activity, notice).show()
                }
            }
            else -> {
                // Every code other than 0, 1 and 2 lands here, so the owner must then be a
                // LegacyChatViewModel.
                val orderId = (firstArg as Number).toInt()
                val error = secondArg as String?
                val module = owner as LegacyChatViewModel
                // On error nothing changes and no connection is made.
                if (error == null) {
                    module.orderId = orderId
                    LegacyChatViewModel.connectWebSocket(module)
                }
            }
        }
    }
}
