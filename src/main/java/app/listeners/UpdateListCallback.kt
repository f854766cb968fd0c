/*
 * Handles a single string result whose meaning depends on kind, and assumes target and payload
 * match that kind. Kind 0 receives an optional new password, merges it into the profile map and
 * sends the map as JSON to the CRM insert endpoint, passing the outcome to
 * ProfileSaveUiDispatcher. Any other kind receives the outcome of a list rename, where null means
 * success and payload holds the new name.
 */
package app.listeners

import android.util.Log
import android.widget.Toast
import app.fuel.retry.ResponseHandler
import app.fuel.retry.buildUrl
import app.fuel.retry.RequestHandlersKt
import app.impulse.BrandSession
import login.DefaultAudienceConverter
import app.tabs.LoadingDialogManager
import app.toast.ToastHolder
import com.caltanor.core.activities.EditProfileActivity
import com.caltanor.core.activities.ProductListDetailActivity
import login2.BackAwareActivity
import java.io.Serializable

class UpdateListCallback(private val target: BackAwareActivity,
                         private val payload: Serializable,
                         private val kind: Int) : (String?) -> Unit {
    override fun invoke(value: String?) {
        when (kind) {
            0 -> {
                val cp = payload as MutableMap<String, String?>
                if (value != null) {
                    // A null value leaves any existing nom_senha entry in the map untouched.
                    cp["nom_senha"] = value
                }
                val activity = target as EditProfileActivity
                LoadingDialogManager.show(activity)
                val handler = ProfileSaveUiDispatcher(activity, value)
                val api = (BrandSession.getCrmModule()?.baseURL ?: "") + "/PessoaRest/api/Pessoa/InserirPessoa/{tokenAutenticacao}"
                val jsonString = DefaultAudienceConverter.toJsonString("toString(...)", cp)
                val url = api.buildUrl(BrandSession.getCrmModule()?.token, jsonString)
                // fold maps success to handler(null) and failure to handler with the error's
                // message, the same null-means-success convention the rename branch uses.
                RequestHandlersKt.registerTransformedHandler(url) { _, _, result -> result.fold({ handler(null) }, { handler(it.message) }) }
            }
            else -> {
                val modal = LoadingDialogManager.dialog
                // The shared loading dialog is closed first, whether the rename succeeded or not.
                if (modal != null && modal.isShowing) {
                    val modal = LoadingDialogManager.dialog
                    modal?.dismiss()
                }
                val activity = target as ProductListDetailActivity
                // On success the list is copied with the new name and the screen refreshed; on
                // failure the error text is embedded in the toast message.
                if (value == null) {
                    val receivedList = activity.receivedList
                    activity.receivedList = receivedList.copy(name = payload as String)
                    ProductListDetailActivity.refreshUi(activity)
                    Log.d("A", "Sua lista foi renomeada com sucesso!")
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(activity, "Sua lista foi renomeada com sucesso!", Toast.LENGTH_LONG).also {
                        it.show()
                    }
                } else {
                    val msg = "Ocorreram erros ao atualizar sua lista ($value)"
                    Log.d("A", msg)
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG).also {
                        it.show()
                    }
                }
            }
        }
    }
}
