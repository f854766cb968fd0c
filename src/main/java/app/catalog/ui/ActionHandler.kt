/*
 * Runs one of several unrelated single-argument callbacks, picked by kind, against the object held
 * in target. Each branch casts value and target to the types it expects, so a kind paired with the
 * wrong target or value type throws ClassCastException when invoked. The kinds cover banner taps
 * on the home fragment, refreshes of checkout sheets, CPF validation rules, saving the edited
 * profile, reporting the privacy email result, adding a product to the cart, passing a network
 * error on, and completing a ResolvableFuture. The only state is the two constructor values, which
 * never change after construction.
 */
package app.catalog.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.afollestad.vvalidator.field.input.InputField
import app.checkout2.AddressBottomSheet
import app.checkout2.BannerSheet as BannerBottomSheet
import app.checkout2.CardTextFormatter
import app.checkout2.PaymentSheetFragment
import app.checkout2.PaymentTypeBottomSheet
import app.crm2.AnalyticsEvents
import com.github.kittinunf.fuel.core.FuelError
import app.fuel.retry.PhoneFormatter
import app.impulse.BrandSession
import app.listeners.ProductDetailRefreshAction
import app.listeners.SaveProfileAction
import services.AppServices
import app.tabs.LoadingDialogManager
import app.toast.ToastHolder as ToastManager
import com.caltanor.core.activities.EditProfileActivity
import com.caltanor.core.activities.PrivacyActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.enums.BannerKind
import com.caltanor.core.enums.Gender
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.Cart
import java.util.concurrent.CancellationException
import android.widget.EditText
import androidx.concurrent.futures.ResolvableFuture
import com.afollestad.vvalidator.field.FieldError
import com.caltanor.core.model.Customer
import app.catalog.ui.OrderFragment as HomeFragment

// Several unrelated callbacks share this class; kind selects which one runs on target.
class ActionHandler(val target: Any?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val banner = value as Banner
                val fragment = target as HomeFragment
                // Any non-empty link is opened with an ACTION_VIEW intent first, and the kind
                // switch below still runs afterwards, so a flipbook banner that also has a link
                // does both.
                if (banner.link.length > 0) {
                    fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(banner.link)))
                }
                when (banner.kind) {
                    BannerKind.FLIPBOOK -> {
                        val flipbookId = banner.flipbookId
                        val activity = fragment.activity
                        // The activity is null while the fragment is detached, and then the tap
                        // does nothing.
                        if (activity != null) {
                            LoadingDialogManager.show(activity)
                            // With no market selected, an empty market id is sent.
                            val marketId = BrandSession.market()?.id ?: ""
                            AppServices.apiService.getFlipbook(flipbookId, FlipbookOpenCallback(activity, fragment), marketId)
                        }
                    }
                    BannerKind.ASSOCIATED_PRODUCTS -> {
                        val activity = fragment.activity
                        if (activity != null) {
                            // The banner is set on the sheet before show, and the sheet is shown
                            // under its own tag.
                            val sheet = BannerBottomSheet()
                            sheet.banner = banner
                            sheet.show(activity.supportFragmentManager, sheet.tag)
                        }
                    }
                    else -> {}
                }
            }
            // Kind 1 also watches the state field of the delivery-address sheet, whose other fields
            // refresh its submit button the same way.
            1 -> if (target is app.checkout2.AddressBottomSheet) app.checkout2.AddressBottomSheet.updateSubmitButton(target)
                 else (target as PaymentTypeBottomSheet).updateContent()
            2 -> (target as PaymentSheetFragment).updateButtonContent()
            3 -> {
                val input = value as InputField
                // Two rules are registered: the field must not be empty, and the CardTextFormatter
                // instance, cast to an EditText predicate, must accept the text, or the field
                // fails with "CPF inválido".
                input.isNotEmpty().description("Insira o seu CPF")
                input.assertThat("CPF inv\u00e1lido", CardTextFormatter.INSTANCE as (EditText) -> Boolean)
                // On the PicPay form (PaymentTypeBottomSheet) the error shows on its own CPF field.
                input.onErrors(if (target is AddressBottomSheet) DualArgLambda(1, target) as (EditText, List<FieldError>) -> Unit
                    else { field: EditText, errors: List<FieldError> -> if (errors.isNotEmpty()) field.error = errors.first().description })
            }
            4 -> {
                val activity = target as EditProfileActivity
                // Every form field is copied onto the activity's customer object before the
                // request, with phone and CPF text passed through PhoneFormatter.onlyDigits.
                activity.customer.name = activity.binding.nameEditText.text.toString()
                activity.customer.updatePhoneNumber(PhoneFormatter.onlyDigits(activity.binding.phoneEditText.text.toString()))
                activity.customer.birthDate = activity.binding.birthDateEditText.text.toString()
                activity.customer.document = PhoneFormatter.onlyDigits(activity.binding.cpfEditText.text.toString())
                activity.customer.email = activity.binding.emailEditText.text.toString()
                val gender = activity.binding.genderSpinner.selectedItem as Gender
                // Choosing UNKNOWN in the spinner leaves the customer's existing gender unchanged.
                if (gender != Gender.UNKNOWN) {
                    activity.customer.gender = gender
                }
                LoadingDialogManager.show(activity)
                val module = BrandSession.crmModule()
                // The same customer object is sent, and SaveProfileAction gets the CRM module and
                // the activity to handle the reply.
                AppServices.apiService.updateCustomer(activity.customer, SaveProfileAction(module, activity) as (Customer?, String?) -> Unit)
            }
            5 -> {
                // A null error means the email went out; any non-null string is a failure message.
                val error = value as String?
                val loadingDialog: Dialog? = LoadingDialogManager.dialog
                // The shared loading dialog is dismissed only if it is showing.
                if (loadingDialog != null && loadingDialog.isShowing) {
                    LoadingDialogManager.dialog?.dismiss()
                }
                val activity = target as PrivacyActivity
                if (error == null) {
                    Log.d("A", "Email enviado com sucesso")
                    // Any toast still held in ToastManager is cancelled and replaced by the new
                    // one, so a new message never waits behind an old one.
                    ToastManager.toast?.cancel()
                    ToastManager.toast = null
                    val toast = Toast.makeText(activity, "Email enviado com sucesso", Toast.LENGTH_LONG)
                    ToastManager.toast = toast
                    toast.show()
                } else {
                    // The error text is added in parentheses, e.g. "timeout" ends the message with
                    // "suporte. (timeout)".
                    val message = "Houve um problema ao enviar seus dados, por favor entre em contato com o suporte. (" +
                            error + ")"
                    Log.d("A", message)
                    ToastManager.toast?.cancel()
                    ToastManager.toast = null
                    val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                    ToastManager.toast = toast
                    toast.show()
                }
            }
            6 -> {
                val product = value as Product
                val activity = target as ProductDetailActivity
                // The product is added with origin SEARCHING and two single-null lists, and the
                // analytics event is logged as soon as addProduct returns.
                Cart.getInstance().addProduct(product, activity, OrderItemOrigin.SEARCHING, listOf(null),
                        listOf(null), ProductDetailRefreshAction(activity) as () -> Unit)
                AnalyticsEvents.logAddToCart(activity, product)
            }
            7 -> {
                // The error's localized message is passed as the fourth argument of the
                // four-argument target, with null for the first three.
                val error = value as FuelError
                (target as (Any?, Any?, Any?, String?) -> Any?).invoke(null, null, null, error.localizedMessage)
            }
            else -> {
                // A null throwable requires the future to be done already, otherwise require
                // throws IllegalArgumentException. CancellationException cancels it with
                // interruption. Any other error is set with one level of wrapping removed, e.g. a
                // wrapper whose cause is an IOException sets that IOException.
                val error = value as Throwable?
                val job = target as ResolvableFuture<Any?>
                if (error == null) {
                    require(job.isDone)
                } else if (error is CancellationException) {
                    job.cancel(true)
                } else {
                    job.setException(error.cause ?: error)
                }
            }
        }
    }
}
