package app.callbacks2

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.text.method.DigitsKeyListener
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.auth.AuthErrorMapper
import app.credentials.CredentialLinkHandler
import app.credentials.LinkCredentialContinuation
import app.checkout.ProductListHandler
import app.device.DeviceFingerprintHolder
import app.dialog.AlertDialogBuilder
import app.display.CountryDisplayListener
import app.fuel.retry.PhoneFormatter
import app.impulse.DialogHelper
import app.impulse.HideKeyboardClickListener
import app.impulse.PhoneDialogClickListener
import app.impulse.ToastHelper
import app.locale.LocaleInfoProvider
import app.menu.MenuPopup
import app.notation.DocumentMaskWatcher
import app.notation.parser.MaskMode
import app.services.AppServices
import app.sources.DataCollector
import app.sources.ValueSource
import app.tabs.LoadingDialogManager
import app.ui.handlers.ActivityActionLambda
import app.util.SafeInvoker
import app.values.IntValueSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.caltanor.core.activities.ProductListDetailActivity
import com.caltanor.core.activities.ProductListReminderConfigActivity
import com.caltanor.core.model.Customer

/**
 * Each override casts id to the type it needs, so one instance serves only the role matching what
 * id really is; any other type makes the cast throw ClassCastException.
 */
class ForwardingCallback(val id: Any) :
    Continuation<AuthResult, Any?>,
    OnFailureListener,
    MenuPopup.OnMenuItemClickListener,
    DataCollector,
    ValueSource {

    override fun then(task: Task<AuthResult>): Any? {
        val ac = id as AppConstants
        val authResult = task.result as AuthResult
        // With no pending credential, an already-completed task wraps the sign-in result, so
        // callers chain on a Task either way.
        return if (ac.pendingCredential == null) {
            Tasks.forResult(authResult)
        } else {
            // Links the pending credential to the user just signed in, then continues with the
            // original result.
            authResult.user!!.linkWithCredential(ac.pendingCredential!!)
                .continueWith(LinkCredentialContinuation(authResult, 1))
        }
    }

    override fun onFailure(exception: Exception) {
        val oh = id as CredentialLinkHandler
        // A collision carries an updated credential, which is passed on for retry instead of being
        // shown as an error.
        if (exception is FirebaseAuthUserCollisionException) {
            oh.handleUpdatedCredential(exception.updatedCredential)
        } else {
            oh.showAuthError(AuthErrorMapper.fromException(exception))
        }
    }

    override fun collect() {
        val dl = id as CountryDisplayListener
        // Assumes the locale list has at least one entry.
        dl.put("DisplayCountry", LocaleInfoProvider.getLocales(Resources.getSystem().configuration).list.get(0)!!.displayCountry)
    }

    override fun get(): Any {
        id as DeviceFingerprintHolder
        // Each Build field adds one digit, its length mod 10, so BRAND "google" (6) adds "6" and
        // MODEL "Pixel 7" (7) adds "7". The result is 14 characters unless the invoked value's
        // remainder is negative.
        return "C" + "8" +
            (Build.BOARD.length % 10) +
            (Build.BRAND.length % 10) +
            ((SafeInvoker.callOrDefault(IntValueSource(), 0) as Int) % 10) +
            (Build.DEVICE.length % 10) +
            (Build.MANUFACTURER.length % 10) +
            (Build.MODEL.length % 10) +
            (Build.PRODUCT.length % 10) +
            (Build.DISPLAY.length % 10) +
            (Build.HOST.length % 10) +
            (Build.ID.length % 10) +
            (Build.TYPE.length % 10) +
            (Build.USER.length % 10)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val act = id as ProductListDetailActivity
        var result = false
        // Returning true marks the click as handled; unknown items return false so other handlers
        // may see them.
        when (item.itemId) {
            2131362091 -> {
                val intent = Intent(act, ProductListReminderConfigActivity::class.java)
                // The "list_id" key must match what the reminder screen reads.
                intent.putExtra("list_id", act.receivedList.id)
                act.startActivity(intent)
                result = true
            }
            2131362800 -> {
                val title = act.getString(2131952275)
                val msg = act.getString(2131952276)
                DialogHelper.showEditTextDialog(act, title, msg, act.receivedList.name, ProductListDetailActivity.MessageCallback(act))
                result = true
            }
            2131362269 -> {
                val customer = Customer.loadFromStorage()
                val formatted = PhoneFormatter.format(customer.phoneNumber)
                LoadingDialogManager.show(act)
                AppServices.service().updatePhone(act.receivedList.id, formatted, ActivityActionLambda(act, 3))
                result = true
            }
            2131363085 -> {
                LoadingDialogManager.show(act)
                AppServices.service().removeList(act.receivedList.id, ProductListHandler(act, 3))
                result = true
            }
            2131362866 -> {
                val reminderHandler = ProductListDetailActivity.SearchCallback(act)
                val imm = act.getSystemService("input_method") as InputMethodManager
                val builder = AlertDialogBuilder(act)
                val layout = act.layoutInflater
                val dialogView = layout.inflate(2131558731, null)
                builder.params.view = dialogView
                val num1 = dialogView.findViewById<EditText>(2131362240)
                val num2 = dialogView.findViewById<EditText>(2131362243)
                val watcher = DocumentMaskWatcher(
                    "[00000]-[0000]",
                    emptyList(),
                    MaskMode.WHOLE_STRING,
                    num2
                )
                // Limits typing to digits and hyphens before the mask watcher formats the text.
                num2.setKeyListener(DigitsKeyListener.getInstance("0123456789-"))
                num2.addTextChangedListener(watcher)
                builder.setTitle(2131951703)
                builder.setMessage(2131951845)
                val posLabel = 2131951801
                val posClick = PhoneDialogClickListener(num1, num2, reminderHandler, imm)
                builder.setPositiveButton(posLabel, posClick)
                val negLabel = 2131951719
                builder.setNegativeButton(negLabel, HideKeyboardClickListener(imm, num1))
                builder.create().show()
                // A failed toast is only logged, so the dialog stays shown and the click still
                // counts as handled.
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
