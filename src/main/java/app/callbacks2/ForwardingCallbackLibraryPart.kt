/*
 * Handles what follows a sign-in and collects device data. The single value id is cast to a
 * different type in each method, so an instance works only for the method matching the object it
 * was built with; any other method throws ClassCastException. then links a pending credential
 * after sign-in, onFailure routes failures, collect records the display country and get builds a
 * digit string from build fields.
 */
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

// Library members that R8 merged into ForwardingCallback: FirebaseUI's credential linking after
// sign-in (then, onFailure) and a device fingerprint collector (collect, get). No app code creates
// them; they stay out of the build. The app part (the shopping list menu) stays in ForwardingCallback.
class ForwardingCallbackLibraryPart(val id: Any) :
    Continuation<AuthResult, Any?>,
    OnFailureListener,
    DataCollector,
    ValueSource {

    /**
     * task.result is read directly, so this expects a successful task. With no pending credential,
     * the sign-in result is passed on as an already completed task. Otherwise the user is linked
     * to that credential, and the link's outcome goes through LinkCredentialContinuation together
     * with the original result.
     */
    override fun then(task: Task<AuthResult>): Any? {
        val ac = id as AppConstants
        val authResult = task.result as AuthResult
        return if (ac.pendingCredential == null) {
            Tasks.forResult(authResult)
        } else {
            authResult.user!!.linkWithCredential(ac.pendingCredential!!)
                .continueWith(LinkCredentialContinuation(authResult, 1))
        }
    }

    override fun onFailure(exception: Exception) {
        val oh = id as CredentialLinkHandler
        // A collision carries an updated credential, which is handed on for handling instead of
        // being shown as an error. Every other exception is mapped to an auth error and shown.
        if (exception is FirebaseAuthUserCollisionException) {
            oh.handleUpdatedCredential(exception.updatedCredential)
        } else {
            oh.showAuthError(AuthErrorMapper.fromException(exception))
        }
    }

    override fun collect() {
        val dl = id as CountryDisplayListener
        // Resources.getSystem() reads the device configuration, so this is the country of the
        // device's first locale, not any app-level locale.
        dl.put("DisplayCountry", LocaleInfoProvider.getLocales(Resources.getSystem().configuration).list.get(0)!!.displayCountry)
    }

    override fun get(): Any {
        id as DeviceFingerprintHolder
        // Each term adds its value modulo 10 after the "C8" prefix, in this order. For example, a
        // MODEL of 13 characters adds the digit 3, and a BRAND of 6 characters adds 6.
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

}
