/*
 * Handles clicks for several dialogs and one activity through a single listener, choosing behavior
 * by the kind number given at construction. Each branch casts target to the type its kind expects,
 * so pairing a kind with a different target throws ClassCastException on click. Kinds 0 to 4 close
 * or finish their dialog; any other kind builds an exit confirmation over the cart screen.
 */
package app.checkout2

import com.caltanor.core.R
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import feedback.ToastHelper
import app.listeners.CartEmptyAction
import app.impulse.MultiActionClickListener
import com.caltanor.core.activities.CartActivityV2

class DialogClickListener(
    private val target: View.OnCreateContextMenuListener,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val dlg = target as AppNoticesDialog
                // A notice marked shouldCloseApp ends the whole task instead of just closing the
                // dialog.
                if (dlg.notices.shouldCloseApp) {
                    (dlg.context as Activity).finishAndRemoveTask()
                } else {
                    dlg.dismiss()
                }
            }
            1 -> (target as CouponSheet).dismiss()
            2 -> {
                val dlg = target as ActionDialog
                // Fewer than 11 characters sends a fixed validation message to onInput: a 10-digit
                // entry takes this path, an 11-digit one goes to onTextChanged. The dialog closes
                // either way.
                if (dlg.binding.inputDialogEditText.text.toString().length < 11) {
                    dlg.onInput?.invoke("Por favor, digite um telefone válido")
                } else {
                    dlg.onTextChanged?.invoke(dlg.binding.inputDialogEditText.text.toString())
                }
                dlg.dismiss()
            }
            3 -> (target as PaymentTypeBottomSheet).dismiss()
            4 -> (target as DeliveryMethodBottomSheet).dismiss()
            else -> {
                // Every kind other than 0 to 4 lands here, so target must be a CartActivityV2.
                val activity = target as CartActivityV2
                val title = activity.getString(R.string.desa_dialog_exit_app_title)
                val message = activity.getString(R.string.desa_dialog_exit_app_message)
                val exit = activity.getString(R.string.desa_common_exit)
                val stay = activity.getString(R.string.desa_common_stay)
                val onPress = CartEmptyAction(activity)
                // A finishing activity gets no dialog, which would otherwise be shown on a window
                // being torn down.
                if (!activity.isFinishing) {
                    val dialogExit = AlertDialogBuilder(activity)
                    dialogExit.setTitle(title)
                    dialogExit.setMessage(message)
                    dialogExit.setPositiveButton(
                        exit,
                        MultiActionClickListener(onPress, 0)
                    )
                    dialogExit.setNegativeButton(stay, null)
                    val alert = dialogExit.create()
                    alert.show()
                    try {
                        // The same message is also shown as a toast; a failure there is printed
                        // and the alert stays up.
                        ToastHelper.show(activity, message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
