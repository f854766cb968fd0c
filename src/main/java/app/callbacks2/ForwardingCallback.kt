/*
 * Handles popup-menu clicks on a product list detail screen by casting the held object to that
 * activity and branching on the clicked item's id. Depending on the item, it opens the reminder
 * configuration screen, shows an edit-text dialog prefilled with the list's name, sends a list
 * update carrying the stored customer's formatted phone, requests the list's users, or builds a
 * dialog with two number fields. Every branch reads the activity's received list, and the two
 * request branches show a loading dialog before calling the API service.
 */
package app.callbacks2

import android.content.Intent
import android.text.method.DigitsKeyListener
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.checkout.ProductListHandler
import com.caltanor.core.dialogs.AlertDialog
import app.fuel.retry.PhoneFormatter
import app.impulse.DialogHelper
import app.impulse.HideKeyboardClickListener
import app.impulse.PhoneDialogClickListener
import feedback.ToastHelper
import androidx.appcompat.widget.PopupMenu
import com.redmadrobot.inputmask.MaskedTextChangedListener as DocumentMaskWatcher
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy as MaskMode
import services.AppServices
import app.tabs.LoadingDialogManager
import app.ui.handlers.ActivityActionLambda
import com.caltanor.core.activities.ProductListDetailActivity
import com.caltanor.core.activities.ProductListReminderConfigActivity
import com.caltanor.core.model.Customer

// The library members R8 merged into this class (FirebaseUI credential linking, a device fingerprint
// collector) are in ForwardingCallbackLibraryPart, out of the build.
class ForwardingCallback(val id: Any) :
    PopupMenu.OnMenuItemClickListener {

    /**
     * Returns true for each of the five recognised item ids and false for any other, following the
     * Android rule that true means the click was consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Unchecked cast: if the held object is any other type, the first click throws
        // ClassCastException.
        val act = id as ProductListDetailActivity
        var result = false
        when (item.itemId) {
            2131362091 -> {
                val intent = Intent(act, ProductListReminderConfigActivity::class.java)
                // The list id travels under the key "list_id", and the receiving screen has to
                // read that same key.
                intent.putExtra("list_id", act.receivedList.id)
                act.startActivity(intent)
                result = true
            }
            2131362800 -> {
                val title = act.getString(2131952275)
                val msg = act.getString(2131952276)
                // MessageCallback, bound to this activity, is handed to the dialog as its
                // callback.
                DialogHelper.showEditTextDialog(act, title, msg, act.receivedList.name, ProductListDetailActivity.MessageCallback(act))
                result = true
            }
            2131362269 -> {
                // The customer is loaded from storage on every click, and the phone number is
                // formatted before being sent.
                val customer = Customer.loadFromStorage()
                val formatted = PhoneFormatter.format(customer.phoneNumber)
                LoadingDialogManager.show(act)
                AppServices.apiService.updateMarketList(act.receivedList.id, formatted, null, ActivityActionLambda(act, 3))
                result = true
            }
            2131363085 -> {
                LoadingDialogManager.show(act)
                AppServices.apiService.getMarketListUsers(act.receivedList.id, ProductListHandler(act, 3))
                result = true
            }
            2131362866 -> {
                val reminderHandler = ProductListDetailActivity.SearchCallback(act)
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE, and this manager is
                // shared by both button listeners.
                val imm = act.getSystemService("input_method") as InputMethodManager
                val builder = AlertDialog.Builder(act)
                val layout = act.layoutInflater
                val dialogView = layout.inflate(2131558731, null)
                builder.params.view = dialogView
                val num1 = dialogView.findViewById<EditText>(2131362240)
                val num2 = dialogView.findViewById<EditText>(2131362243)
                // With this mask, five digits, a dash and four digits are accepted, so typing
                // 123456789 shows 12345-6789.
                val watcher = DocumentMaskWatcher(
                    "[00000]-[0000]",
                    emptyList(),
                    MaskMode.WHOLE_STRING,
                    num2
                )
                // The key listener allows the dash as well as digits so the mask's separator is
                // not rejected.
                num2.setKeyListener(DigitsKeyListener.getInstance("0123456789-"))
                num2.addTextChangedListener(watcher)
                builder.setTitle(2131951703)
                builder.setMessage(2131951845)
                val posLabel = 2131951801
                val posClick = PhoneDialogClickListener(num1, num2, reminderHandler, imm)
                builder.setPositiveButton(posLabel, posClick)
                val negLabel = 2131951719
                // Cancelling only hides the keyboard, using the first field.
                builder.setNegativeButton(negLabel, HideKeyboardClickListener(imm, num1))
                builder.create().show()
                // The toast appears right after the dialog, and any exception it throws is printed
                // so the branch still reports the click as handled.
                try {
                    ToastHelper.show(act, act.resources.getString(2131951652))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result = true
            }
            else -> result = false
        }
        return result
    }
}
