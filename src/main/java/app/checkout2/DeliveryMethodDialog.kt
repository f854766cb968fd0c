/*
 * Lets the user pick how an order will be received at a market, then reports the outcome through
 * onResult. onCreate lays out the controls from the current brand's drivethru and delivery flags
 * and sizes the window. selectDeliveryMethod picks a path from the market's restriction flags, and
 * each path ends in loadDeliveryMethods, which fetches the methods and either takes a lone method
 * directly or opens DeliveryMethodSheet. Finishing goes through finishWithCallback, which hands
 * marketChanged to onResult and dismisses. State is shared through the Cart, ClientAddresss,
 * CurrentOrder, BrandSession, ToastHolder and LoadingDialogManager singletons, and hostContext is
 * cast to Activity, so it must be one.
 */
package app.checkout2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.fuel.retry.ScreenMetrics
import app.impulse.BrandSession
import app.impulse.NullSafeCallbackClickListener
import app.impulse.PositiveCallbackClickListener
import app.tabs.LoadingDialogManager
import app.ui.components.DimensionUtils
import app.ui.handlers.ActivityClickListener
import app.ui.handlers.DialogClickListener
import app.ui.handlers.OrderActionClickListener
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.caltanor.core.ConfigSingleton
import com.caltanor.core.CoreApplication
import com.caltanor.core.R
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.model.Market
import com.caltanor.core.singletons.Cart
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import feedback.ToastHelper
import services.AppServices
import tasks.ViewRefresher
import app.toast.ToastHolder
import views.binding.DeliveryMethodDialogBinding
import java.util.TimeZone

class DeliveryMethodDialog(
    val hostContext: Context,
    private val onResult: ((Boolean) -> Unit)?
) : Dialog(hostContext) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryMethodDialogBinding
    /** The host context itself (not the dialog's themed wrapper), as Java callers read it. */
    @JvmField
    val context: Context = hostContext
    /**
     * Starts true and is only overwritten by MarketSelectedCallback when a session market exists,
     * so with no prior market the result reported by finishWithCallback stays true.
     */
    @JvmField
    var marketChanged: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DeliveryMethodDialogBinding.inflate(layoutInflater, null, false)
        this.binding = binding

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.rootLayout)

        val appContext = hostContext.applicationContext
        val sharedPreferences =
            appContext.getSharedPreferences("${appContext.packageName}_preferences", Context.MODE_PRIVATE)

        binding.findMarketsButton.isEnabled = false
        binding.findMarketsButton.setOnClickListener(ActivityClickListener(this, 3))
        binding.drivethruSelect.setOnClickListener(OrderActionClickListener(this, 2))
        binding.closeButton.setOnClickListener(DialogClickListener(this, 2))

        // All three controls start invisible so that only the brand flags below decide what
        // appears; with no brand they stay hidden but keep their space.
        binding.findMarketsButton.visibility = View.INVISIBLE
        binding.cepEditTextContainer.visibility = View.INVISIBLE
        binding.drivethruSelect.visibility = View.INVISIBLE

        // The two checks run in sequence and the second can undo the first. Both flags true: all
        // three controls show. Delivery only: drivethru is gone and find-markets shows with a zero
        // right margin. Drivethru only: find-markets is gone, the CEP field stays invisible, and
        // drivethru gets a zero left margin. Neither flag: drivethru ends up visible and
        // find-markets gone.
        val currentBrand = BrandSession.getBrand()
        if (currentBrand != null) {
            if (currentBrand.hasDrivethru) {
                binding.drivethruSelect.visibility = View.VISIBLE
            } else {
                binding.findMarketsButton.visibility = View.VISIBLE
                binding.drivethruSelect.visibility = View.GONE
                val params = binding.findMarketsButton.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = DimensionUtils.dpToPx(hostContext, 0)
            }

            if (currentBrand.hasDelivery) {
                binding.cepEditTextContainer.visibility = View.VISIBLE
                binding.findMarketsButton.visibility = View.VISIBLE
            } else {
                binding.drivethruSelect.visibility = View.VISIBLE
                binding.findMarketsButton.visibility = View.GONE
                val params = binding.drivethruSelect.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = DimensionUtils.dpToPx(hostContext, 0)
            }

            // The cast throws ClassCastException for a non-Activity context; onCreate already runs
            // on the UI thread, so runOnUiThread runs the refresher immediately.
            val callback = ViewRefresher(this, 1)
            (hostContext as Activity).runOnUiThread(callback)
        }

        // The window is sized from the screen, for example 1080 by 2400 px gives 972 by 1680 px.
        val (screenWidth, screenHeight) = ScreenMetrics.getScreenSize(hostContext as Activity)
        window?.setLayout(
            (screenWidth * 0.9).toInt(),
            (screenHeight * 0.7).toInt()
        )

        val coreContext = CoreApplication.getContext()
        val requestManager = Glide.get(coreContext)
            .requestManagerRetriever
            .get(coreContext)
        // With no brand the logo URL is null and Glide is given a null model.
        val logoUrl = BrandSession.getBrand()?.logoUrl
        requestManager.load(logoUrl)
            .into(binding.logoImage)
    }

    override fun show() {
        super.show()
        // Applied after super.show() so the shown window loses its default dialog background and
        // only the layout's own shape is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Order matters: the preference is cleared and onResult runs while the dialog is still
     * showing, then it is dismissed.
     */
    fun finishWithCallback() {
        CoreApplication.getPreferences()
            .putBoolean("CART_RECOVERED", false)
        onResult?.invoke(marketChanged)
        dismiss()
    }

    /**
     * The document restriction is checked first and wins over the person-type restriction; all
     * three paths use DeliveryType.DELIVERY, and only the unrestricted path turns wholesale mode
     * off immediately.
     */
    fun selectDeliveryMethod(market: Market) {
        if (market.restrictDeliveryMethodsByDocument) {
            val deliveryType = DeliveryType.DELIVERY
            val action = DocumentSubmitAction(this, deliveryType, market)
            CpfDialog(hostContext, action::invoke).show()
        } else {
            if (market.restrictDeliveryMethodsByPersonType) {
                confirmCartReplacement(DeliveryType.DELIVERY, market)
            } else {
                Cart.getInstance().setWholeSaleMode(false)
                loadDeliveryMethods(DeliveryType.DELIVERY, market)
            }
        }
    }

    fun fetchDeliveryFee(neighborhoodId: Int?, cep: String?) {
        LoadingDialogManager.show(hostContext)
        // Throws NullPointerException if the loaded config is null. The loading dialog shown above
        // is left open for DeliveryFeeCallback to handle the response.
        val brandId = ConfigSingleton.loader.getInstance().config!!.brandId
        AppServices.instance
            .apiService()
            .getDeliveryFee(cep, neighborhoodId, brandId, DeliveryFeeCallback(this))
    }

    /**
     * Both buttons load the delivery methods for the same market; they differ only in turning
     * wholesale mode on (confirm) or off (cancel).
     */
    fun confirmCartReplacement(deliveryType: DeliveryType, selectedMarket: Market) {
        val title = hostContext.getString(R.string.cart_will_be_replaced_title)
        val confirmLabel = hostContext.getString(R.string.replace_cart_confirm)
        val cancelLabel = hostContext.getString(R.string.replace_cart_cancel)
        val dialogBuilder = AlertDialogBuilder(hostContext)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(null)

        dialogBuilder.setPositiveButton(
            confirmLabel,
            PositiveCallbackClickListener {
                Cart.getInstance().setWholeSaleMode(true)
                loadDeliveryMethods(deliveryType, selectedMarket)
            }
        )
        dialogBuilder.setNegativeButton(
            cancelLabel,
            NullSafeCallbackClickListener {
                Cart.getInstance().setWholeSaleMode(false)
                loadDeliveryMethods(deliveryType, selectedMarket)
            }
        )

        val ctx = hostContext
        // If the activity is finishing, no prompt appears and no methods are loaded, so the flow
        // stops here.
        if (!(ctx as Activity).isFinishing) {
            dialogBuilder.create().show()
            try {
                // Hides any toast still on screen once the prompt is up; a failure while
                // cancelling is printed and otherwise ignored.
                ToastHolder.toast?.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadDeliveryMethods(deliveryType: DeliveryType, market: Market) {
        var neighborhoodId: Int? = null
        // The CEP and neighborhood id are sent only for DELIVERY; any other type sends null for
        // both.
        val cep = if (deliveryType == DeliveryType.DELIVERY) {
            ClientAddresss.getInstance().cep
        } else {
            null
        }
        if (deliveryType == DeliveryType.DELIVERY) {
            neighborhoodId = ClientAddresss.getInstance().neighborhoodId
        }
        // Throws before any request is made if there is no current brand.
        val brand = BrandSession.getBrand()!!
        LoadingDialogManager.show(hostContext)
        AppServices.instance
            .apiService()
            .fetchDeliveryMethods(
                market.id ?: "0",
                deliveryType,
                neighborhoodId,
                cep
            ) { methodsList, errors ->
                if (LoadingDialogManager.dialog != null &&
                    LoadingDialogManager.dialog?.isShowing == true
                ) {
                    LoadingDialogManager.dialog?.dismiss()
                }

                // A failed call and an empty list are treated alike. The held toast is cancelled
                // and replaced, so only one message shows at a time.
                if (errors != null || methodsList == null || methodsList.isEmpty()) {
                    Log.d("A", "Ocorreram erros ao consultar o valor da entrega.")
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    val toast = Toast.makeText(
                        hostContext,
                        "Ocorreram erros ao consultar o valor da entrega.",
                        Toast.LENGTH_LONG
                    )
                    ToastHolder.toast = toast
                    toast?.show()
                } else {
                    // The sheet is skipped only when exactly one method comes back and the brand
                    // allows it; two or more methods always open the sheet.
                    if (methodsList.size == 1 && brand.shouldSkipDeliveryMethodsModal) {
                        val singleMethod = methodsList.first()
                        CurrentOrder.getInstance().deliveryMethod = singleMethod

                        if (singleMethod.needsFullAdress) {
                            showAddressDialog(market)
                        } else {
                            // Makes the market current in memory, persists it as JSON, and
                            // switches the JVM default time zone to it; an unknown zone id makes
                            // TimeZone return GMT.
                            BrandSession.market = market
                            try {
                                CoreApplication.getPreferences()
                                    .putString("CURRENT_MARKET_V20", GsonBuilder().create().toJson(market))
                                if (market.timeZone != null) {
                                    TimeZone.setDefault(TimeZone.getTimeZone(market.timeZone))
                                }
                            } catch (ignored: Exception) {
                            }
                            finishWithCallback()
                        }
                    } else {
                        val sheet = DeliveryMethodSheet()
                        sheet.methods = methodsList
                        sheet.market = market
                        sheet.onMethodSelected = DeliveryMethodSelector(this, market)

                        val fragmentManager = (hostContext as AppCompatActivity).supportFragmentManager
                        val tag = sheet.tag
                        // Showing a sheet on a destroyed fragment manager would throw, so in that
                        // case nothing is shown.
                        if (!fragmentManager.isDestroyed) {
                            sheet.show(fragmentManager, tag)
                        }
                    }
                }
            }
    }

    /**
     * Asks for street and number before saving. The street is prefilled only when a non-empty one
     * is stored, and canEditStreet then decides whether it can be edited; the number always starts
     * empty. AddressSaveListener receives both fields and the market.
     */
    fun showAddressDialog(market: Market) {
        val dialogBuilder = AlertDialogBuilder(hostContext)
        val streetInput = EditText(hostContext)
        streetInput.hint = "Rua"
        val numberInput = EditText(hostContext)
        numberInput.hint = "Número"
        val dialogParams = dialogBuilder
        dialogParams.setTitle("Informações adicionais")
        dialogParams.setMessage("Digite os dados do seu endereço")

        val container = LinearLayout(hostContext)
        container.orientation = LinearLayout.VERTICAL

        val street = ClientAddresss.getInstance().street
        if (street != null && street.isNotEmpty()) {
            streetInput.setText(ClientAddresss.getInstance().street)
            streetInput.isEnabled = ClientAddresss.getInstance().canEditStreet
        }

        container.addView(streetInput)
        container.addView(numberInput)

        dialogBuilder.setPositiveButton(
            hostContext.getString(R.string.save),
            AddressSaveListener(streetInput, numberInput, this, market)
        )

        val dialog = dialogBuilder.create()
        val padding = DimensionUtils.dpToPx(hostContext, 8)
        // The container is set with 8 dp of spacing on every side, converted by
        // DimensionUtils.dpToPx.
        dialog.setView(container, padding, padding, padding, padding)
        dialog.show()
    }

    /** Static forms for the Java callbacks that call DeliveryMethodDialog.x(dialog, ...). */
    companion object {
        /**
         * Forwards to the instance method so Java can call it statically.
         */
        @JvmStatic
        fun finishWithCallback(dialog: DeliveryMethodDialog) = dialog.finishWithCallback()

        @JvmStatic
        fun showAddressDialog(dialog: DeliveryMethodDialog, market: Market) = dialog.showAddressDialog(market)
    }
}
