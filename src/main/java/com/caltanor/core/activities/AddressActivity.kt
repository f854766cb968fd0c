/*
 * Runs the first screen's flow of choosing a market and a delivery method, and ends by opening the
 * products screen. onCreate binds the views, requests the brand, clears any stored market and
 * delivery method, and checks for an in-app update. findMarkets and onDrivethruLocationButtonClick
 * first check the customer's age, then query markets. saveMarket stores the chosen market and
 * loads its delivery methods, which leads to a person-type dialog, the method sheet, or straight
 * to the address details or products. The steps share state through the BrandSession,
 * ClientAddresss and CurrentOrder singletons and the app preferences, and public methods expose
 * the private steps to the listener and callback objects built here with this activity.
 */
package com.caltanor.core.activities

import feedback.ToastHelper
import app.crm2.AnalyticsEvents
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import views.binding.FormBinding
import callbacks.OnSuccessAdapter
import app.catalog.ui.ResponseCallback
import app.checkout2.DeliveryMethodSheet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.caltanor.core.ConfigSingleton
import com.caltanor.core.CoreApplication
import com.caltanor.core.R
import com.caltanor.core.activities.crm.LoginCRMActivity
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.mercacrm.activities.MercaCRMLoginWebViewActivity
import com.caltanor.core.model.Customer
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.activities.ProductsActivityV2
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.ui.components.DimensionUtils
import app.fuel.retry.PhoneFormatter
import app.impulse.BrandSession
import app.impulse.NullSafeCallbackClickListener
import app.impulse.PositiveCallbackClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.AddressDismissListener
import app.listeners.AddressEventHandler
import app.listeners.AddressSaveClickListener
import app.listeners.VersionedResponseHandler as BrandOrList2
import app.listeners.BrandOrListCallback
import services.AppServices
import app.listeners.JuridicalDeliverySelector
import app.listeners.PhysicalDeliverySelector
import app.listeners.UpdateDownloadListener
import login2.AuthActivity as BaseActivity
import app.notifications.NotificationWarningDialog as NotificationCentralDialog
import session.AppSession
import app.format.MinutesFormat
import app.toast.ToastHolder
import com.caltanor.core.enums.PersonType
import app.tabs.LoadingDialogManager
import app.tabs.MainTabs
import java.util.TimeZone
import androidx.viewbinding.ViewBindings
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class AddressActivity : BaseActivity() {

    /**
     * onActivityResult compares against this code, and any result other than RESULT_OK marks the
     * update as cancelled.
     */
    @JvmField val updateRequestCode = 100
    /**
     * Created in onCreate and used only through safe calls, so every update step is skipped while
     * it is null.
     */
    @JvmField var appUpdateManager: AppUpdateManager? = null
    /**
     * Registered in onCreate, and unregistered in onStop and on both early finishes in onCreate so
     * it never outlives the activity.
     */
    private lateinit var updateStateListener: UpdateDownloadListener
    @JvmField var updateInProgress = false
    /**
     * Set only when the update flow returns without RESULT_OK; onCreate skips requesting update
     * info while it is true.
     */
    private var updateCancelled = false

    override fun onCustomerSaved(customer: Customer) {

    }

    /**
     * For DELIVERY the CEP and neighbourhood id from ClientAddresss are sent, and for any other
     * type both are sent as null. Without a selected market the id "0" is used.
     */
    private fun loadDeliveryMethods(prefDeliveryType: DeliveryType) {
        val zipCode =
            if (prefDeliveryType === DeliveryType.DELIVERY) ClientAddresss.getInstance().cep else null
        val neighborhoodId =
            if (prefDeliveryType === DeliveryType.DELIVERY) ClientAddresss.getInstance().neighborhoodId else null
        // Requires the brand to be loaded already, because the non-null assertion throws
        // NullPointerException otherwise.
        val brand = BrandSession.getBrand()!!

        // The loading dialog shown here is dismissed first thing in the callback, on the error
        // path and the success path alike.
        LoadingDialogManager.show(this)

        AppServices.apiService
            .getDeliveryMethods(
                BrandSession.getMarket()?.id ?: "0",
                prefDeliveryType,
                neighborhoodId,
                zipCode
            ) { deliveryMethods, errorMsg ->
                val dialog = LoadingDialogManager.dialog

                if (dialog != null && dialog.isShowing) {
                    LoadingDialogManager.dialog?.dismiss()
                }

                // A null or empty list is treated like an error, so the flow stops here with a
                // toast and no dialog is shown.
                if (errorMsg != null || deliveryMethods == null || deliveryMethods.isEmpty()) {
                    Log.d("A", "Ocorreram erros ao consultar o valor da entrega.")

                    // Any earlier toast kept in ToastHolder is cancelled, and the new one is
                    // stored so the next message can cancel it in turn.
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null

                    val toast = Toast.makeText(
                        this,
                        "Ocorreram erros ao consultar o valor da entrega.",
                        Toast.LENGTH_LONG
                    )
                    ToastHolder.toast = toast
                    toast?.show()
                    return@getDeliveryMethods
                }

                // If even one method restricts the person type, the user has to pick juridical or
                // physical first. For example, methods [ALL_TYPES, PHYSICAL] lead to this dialog,
                // while [ALL_TYPES, ALL_TYPES] do not.
                val individualsAreNotAllowed =
                    deliveryMethods.any<DeliveryMethod> { it.allowedPersonType !== PersonType.ALL_TYPES }
                if (individualsAreNotAllowed) {
                    CurrentOrder.getInstance().setPermitAnyPersonType(false)

                    val title = getString(R.string.label_selecao_tipo_pessoa)
                    val juridicalLabel = getString(R.string.label_sou_pessoa_juridica)
                    val physichalLabel = getString(R.string.label_sou_pessoa_fisica)

                    val juridicalDeliverySelector = JuridicalDeliverySelector(this, deliveryMethods)
                    val physicalDeliverySelector = PhysicalDeliverySelector(this, deliveryMethods)

                    // Building the dialog is skipped for an activity that is finishing, because it
                    // would have no window to show in.
                    if (isFinishing) {
                        return@getDeliveryMethods
                    }

                    // The positive button answers juridical and the negative button answers
                    // physical, and each is wrapped in its own listener adapter.
                    val alertDialog = AlertDialogBuilder(this)
                        .setTitle(title)
                        .setMessage(null)
                        .setPositiveButton(juridicalLabel, PositiveCallbackClickListener(juridicalDeliverySelector))
                        .setNegativeButton(physichalLabel, NullSafeCallbackClickListener(physicalDeliverySelector))
                        .create()
                    alertDialog.show()

                    try {
                        ToastHelper.show(this, null as String?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@getDeliveryMethods
                }

                val activity = this
                // This is non-null only for a list of exactly one method. The sheet is skipped
                // only if that method has available == true and the brand sets
                // shouldSkipDeliveryMethodsModal. For example, one available method with the brand
                // flag false still opens the sheet.
                val onlyOneMethod =
                    if (deliveryMethods.size == 1) deliveryMethods.firstOrNull() else null
                if (onlyOneMethod == null || onlyOneMethod.available != true || !brand.shouldSkipDeliveryMethodsModal
                ) {
                    CurrentOrder.getInstance().setPermitAnyPersonType(true)

                    // Every method here allows ALL_TYPES, because restricted methods were handled
                    // above, so the filter in showDeliveryMethods keeps them all.
                    activity.showDeliveryMethods(deliveryMethods, PersonType.ALL_TYPES)
                    return@getDeliveryMethods
                }

                // This is the direct path: the single method is stored, then the address details
                // dialog opens if the method needs a full address, and otherwise the products
                // screen opens.
                CurrentOrder.getInstance().setPermitAnyPersonType(true)
                val method = deliveryMethods.first<DeliveryMethod>()
                CurrentOrder.getInstance().setDeliveryMethod(method)

                if (method.needsFullAdress) {
                    askAddressDetails()
                } else {
                    openProducts(this)
                }
            }
    }

    /**
     * Picks one of three targets: the brand CRM web view, the CRM login if IS_CRM_LOGGED is false,
     * or the brand's club activity. When brandCrm hides the offers screen it returns before
     * setting any preference or finishing.
     */
    private fun openCrmScreen() {
        this.let { activity ->
            val preferences = CoreApplication.getPreferences()

            val intent: Intent
            val brandCrm = BrandSession.getBrandCrm()
            if (brandCrm != null) {
                if (brandCrm.hideBrandOffersScreen) {
                    return
                }
                intent = Intent(activity, MercaCRMLoginWebViewActivity::class.java)
            } else if (!preferences.getBoolean("IS_CRM_LOGGED")) {
                intent = Intent(activity, LoginCRMActivity::class.java)
            } else {
                val clubActivityClass = BrandSession.getClubActivityClass()
                intent = Intent(activity, clubActivityClass)
            }
            // onActivityResult reads this flag and opens the CRM screen only while it is still
            // false.
            preferences.putBoolean2("DID_PERFORM_FIRST_MARKET_INFO_REQUEST", true)
            // The assignment replaces all flags on the intent rather than adding to them.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(intent)

            // This activity is finished after the launch, so going back does not return to it.
            finish()
        }
    }

    /**
     * Shows the loading dialog but does not dismiss it, so the dialog stays until
     * AddressMarketsCallback handles the result. The brandId comes from the loaded config, and the
     * non-null assertion throws if the config is not loaded.
     */
    private fun searchMarkets(cityId: Int?, cep: String?) {
        LoadingDialogManager.show(this)

        AppServices.apiService.getMarketsByNeighborhood(
            cep,
            cityId,
            ConfigSingleton.loader.getInstance().config!!.brandId,
            AddressMarketsCallback(this) as (List<Market>?, String?) -> Unit
        )
    }

    /**
     * Offers the methods a given person type may use, or shows an alert when there are none.
     */
    private fun showDeliveryMethods(
        deliveryMethods: List<DeliveryMethod>,
        preferedPersonType: PersonType
    ) {

        // Keeps the methods for the preferred type plus those open to all types. For example,
        // JURIDICAL keeps JURIDICAL and ALL_TYPES methods and drops PHYSICAL ones.
        val onlyPreferedPersonType = deliveryMethods.filter { method ->
            method.allowedPersonType === preferedPersonType
                    || method.allowedPersonType === PersonType.ALL_TYPES
        }.toTypedArray()

        if (onlyPreferedPersonType.isEmpty()) {
            // Picks the label put into the unavailable-method message, and ALL_TYPES falls to the
            // combined label.
            val personType = when (preferedPersonType) {
                PersonType.PHYSICAL -> "Física"
                PersonType.JURIDICAL -> "Jurídica"
                else -> "Física/Jurídica"
            }
            val msg: String = getString(R.string.message_modo_entrega_indisponivel, personType)

            // The message is shown both as an alert and through ToastHelper, and only while the
            // activity is not finishing.
            if (!isFinishing) {
                AlertDialogBuilder(this)
                    .setTitle("Atenção")
                    .setMessage(msg)
                    .setPositiveButton(R.string.label_ok, null)
                    .create().show()
                try {
                    ToastHelper.show(
                        this,
                        msg
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return
        }

        val sheet = DeliveryMethodSheet()
        sheet.methods = onlyPreferedPersonType.toList()
        sheet.market = BrandSession.getMarket()

        // A selection stores the method on the current order, logs it, dismisses the sheet, and
        // then opens the address details or the products screen just as the single-method path
        // does.
        sheet.onMethodSelected = { method, dialog ->
            CurrentOrder.getInstance().deliveryMethod = method
            AnalyticsEvents.logSelectContent(method.displayName, "delivery_method")
            dialog.dismiss()

            if (method.needsFullAdress) {
                askAddressDetails()
            } else {
                openProducts(this)
            }

        }

        // The sheet is only shown while the fragment manager still accepts transactions
        val fragmentManager = supportFragmentManager
        if (!fragmentManager.isStateSaved) {
            sheet.show(fragmentManager, sheet.tag)
        }
    }

    /**
     * Runs the callback at once when the stored customer has no id or no birth date, or is at
     * least minimumAge. Otherwise it only explains the refusal and the callback never runs. For
     * example, a customer aged 14 with id and birth date is stopped, while one aged 15 passes.
     */
    private fun checkAgeThen(callback: () -> Unit) {
        val customer = Customer.loadFromStorage()

        if (customer.id == null || customer.birthDate == null || customer.age >= minimumAge) {
            return callback.invoke()
        }

        if (!isFinishing) {
            // The message puts the customer's age between the two fixed texts.
            val msg = MinutesFormat.format(
                customer.age,
                "O uso do app é permitido apenas para usuários maiores de 15 anos.De acordo com o seu cadastro, você possui ",
                " e não está permitido a usar o aplicativo.Se você acredita que isso é um erro no seu cadastro, corrija os dados do seu perfil e tente novamente."
            )
            AlertDialogBuilder(this)
                .setTitle("Atenção!")
                .setMessage(msg)
                .setPositiveButton(R.string.label_ok, null)
                .create().show()

            try {
                ToastHelper.show(
                    this,
                    msg
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Compared with >=, so a customer whose age equals this value is allowed.
     */
    private val minimumAge = 15

    /**
     * Both branches of the click end in searchMarkets, and both only run after the age check
     * passes.
     */
    fun findMarkets(v: View?) {
        checkAgeThen {
            this.let { activity ->
                val searchMarketFields = activity.binding.cepEditTextContainer

                // With the CEP field hidden, the stored CEP is reused and the input field is not
                // read at all.
                if (searchMarketFields.getVisibility() != View.VISIBLE) {
                    val cep = ClientAddresss.getInstance().cep

                    this.searchMarkets(null, if (cep != null) PhoneFormatter.format(cep) else null)

                    return@checkAgeThen
                }

                // The neighbourhood is cleared before a new CEP is taken, so an earlier choice is
                // not carried over to it.
                ClientAddresss.getInstance().neighborhood = ""

                val enteredCep: String = activity.binding.mMainInputField.getText().toString()

                // Input shorter than 9 characters is rejected. For example, 8 characters stop here
                // with a toast, while 9 go on to the search.
                if (enteredCep.length < 9) {
                    Log.d("A", "CEP Inválido")
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null

                    val toast = Toast.makeText(
                        activity.applicationContext,
                        "CEP Inválido",
                        Toast.LENGTH_SHORT
                    )
                    ToastHolder.toast = toast
                    toast?.show()

                    return@checkAgeThen
                }

                // The CEP is stored before the search so that loadDeliveryMethods can later send
                // it for DELIVERY.
                ClientAddresss.getInstance().cep = enteredCep

                AnalyticsEvents.logSelectContent(enteredCep, "cep")

                val cep = ClientAddresss.getInstance().cep

                this.searchMarkets(null, if (cep != null) PhoneFormatter.format(cep) else null)
            }
        }
    }

    /**
     * Makes the market current in BrandSession and in preferences, then starts loading DELIVERY
     * methods for it.
     */
    private fun saveMarket(market: Market?) {
        BrandSession.market = market
        try {
            val gson = GsonBuilder().create()
            // Gson writes a null market as the JSON text "null", which is what onCreate also
            // stores when it clears the market.
            CoreApplication.getPreferences()
                .putString2("CURRENT_MARKET_V20", gson.toJson(market))

            if (market != null) {
                val marketTimezone = market.timeZone
                if (marketTimezone != null) {
                    // The market's time zone becomes the process-wide default; Java falls back to
                    // GMT for an id it does not recognise.
                    val timezone = TimeZone.getTimeZone(marketTimezone)
                    TimeZone.setDefault(timezone)
                }
            }
        } catch (ex: Exception) {
        }

        // This runs even when persisting or setting the time zone throws, because the empty catch
        // swallows those errors.
        loadDeliveryMethods(DeliveryType.DELIVERY)
    }

    /**
     * Resets CART_RECOVERED and opens ProductsActivityV2 when the brand uses the new home,
     * otherwise ProductsActivity. This activity is not finished.
     */
    private fun openProducts(activity: AddressActivity) {
        CoreApplication.getPreferences()
            .putBoolean2("CART_RECOVERED", false)
        val brand = BrandSession.getBrand()
        activity.startActivity(
            Intent(
                activity,
                if (brand != null && brand.isUseNewHome) ProductsActivityV2::class.java else ProductsActivity::class.java
            )
        )
    }

    /**
     * Builds a dialog with a text field and a numeric field, and hands both to
     * AddressSaveClickListener when Continuar is pressed.
     */
    private fun askAddressDetails() {
        this.let { activity ->
            val neighborhoodField = EditText(activity)
            neighborhoodField.hint = activity.getString(R.string.hint_neighborhood_input)

            val complementField = EditText(activity)
            complementField.hint = activity.getString(R.string.hint_number_input)
            complementField.inputType = InputType.TYPE_CLASS_NUMBER

            val alertDialog = AlertDialogBuilder(activity)
                .setTitle("Informações adicionais")
                .setMessage("Digite os dados do seu endereço")
                .setOnDismissListener(AddressDismissListener(activity))

            val container = LinearLayout(activity)
            container.orientation = LinearLayout.VERTICAL

            // The first field is prefilled with the stored street only if one is set, and
            // canEditStreet then decides whether it can be edited. With no street it stays empty
            // and editable.
            val address = ClientAddresss.getInstance().street
            if (address != null && address.length > 0) {
                neighborhoodField.setText(ClientAddresss.getInstance().street)

                neighborhoodField.isEnabled = ClientAddresss.getInstance().canEditStreet
            }

            container.addView(neighborhoodField)
            container.addView(complementField)

            alertDialog.setPositiveButton(
                "Continuar",
                AddressSaveClickListener(neighborhoodField, complementField, activity)
            )

            // One value, from DimensionUtils.dp for 8, is used as the padding on all four sides of
            // the container.
            val margins = DimensionUtils.dp(activity, 8)

            alertDialog.create().apply {
                // The view is set on the created dialog before show(), since AlertDialog takes a
                // custom view with spacing only before it is shown.
                setView(container, margins, margins, margins, margins)

                show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When request 123 returns anything but RESULT_OK, this activity is relaunched with
        // CLEAR_TOP and the logout extra. The relaunched instance sees that extra in onCreate and
        // finishes at once.
        if (requestCode == 123 && resultCode != RESULT_OK) {
            val intent = Intent(applicationContext, AddressActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("logout", true)
            startActivity(intent)
        }

        // A cancelled or failed update flow clears updateInProgress and sets updateCancelled, so
        // later onCreate calls on this instance skip the update check.
        if (requestCode == updateRequestCode) {
            if (resultCode != RESULT_OK) {
                updateInProgress = false
                updateCancelled = true

                // The CRM screen opens only before the first market info request has been
                // recorded, only when CRM is active, and only when the module asks to start with
                // it.
                if (!CoreApplication.getPreferences()
                        .getBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST")
                    && BrandSession.isCrmActive()
                ) {
                    val crmModule = BrandSession.getCrmModule()

                    if (crmModule?.shouldStartWithCRMScreen == true && !updateInProgress) {
                        openCrmScreen()
                    }
                }

                Log.d("A", "Atualização cancelada")
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null

                val toast = Toast.makeText(
                    this,
                    "Atualização cancelada",
                    Toast.LENGTH_LONG
                )
                ToastHolder.toast = toast
                toast?.show()
            }
        }
    }

    /**
     * Assigned in onCreate before setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the layout's views, remembering the id of the first one that is missing
        val view = layoutInflater.inflate(2131558433, null, false)
        // missingId is set before each lookup, so when a lookup returns null the run block yields
        // null and missingId still names the view that failed.
        var missingId = 0
        val newBinding: FormBinding? = run {
            missingId = 2131361950
            val bottomTabMenu = ViewBindings.findChildViewById<TabLayout>(view, missingId) ?: return@run null
            missingId = 2131361980
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run null
            missingId = 2131362022
            val cepEditTextContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run null
            missingId = 2131362233
            val drivethruSelect = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run null
            missingId = 2131362246
            val mainInputField = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run null
            missingId = 2131362291
            val findMarketsButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run null
            missingId = 2131362464
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run null
            missingId = 2131362470
            val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            val root = view as RelativeLayout
            missingId = 2131363021
            // The toolbar and the app bar must be present, but FormBinding does not keep them.
            ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: return@run null
            missingId = 2131363022
            ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@run null
            FormBinding(
                bottomTabMenu,
                linearLayout,
                cepEditTextContainer,
                drivethruSelect,
                mainInputField,
                findMarketsButton,
                progressBar,
                imageView,
                root
            )
        }
        // A missing view stops creation with the resource name of the id that failed.
        if (newBinding == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = newBinding

        setContentView(view)

        // The in-app update component is created once and cached for the whole process
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        updateStateListener = UpdateDownloadListener(this)
        appUpdateManager?.registerListener(updateStateListener)

        // initialized lives in the companion object and so holds for the whole process. A later
        // instance brought forward with REORDER_TO_FRONT undoes the listener registration and
        // closes.
        if (initialized && intent != null && (intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            appUpdateManager?.unregisterListener(updateStateListener)
            finish()
            return
        }

        initialized = true

        val preferences = applicationContext.getSharedPreferences(
            applicationContext.getPackageName() + "_preferences",
            MODE_PRIVATE
        )

        // The logout relaunch from onActivityResult ends here, after the listener is unregistered.
        if (intent.getBooleanExtra("logout", false)) {

            appUpdateManager?.unregisterListener(updateStateListener)
            finish()
            return
        }

        // The search controls and the tab bar start hidden, and nothing in this method shows them
        // again.
        binding.findMarketsButton.setEnabled(false)
        binding.findMarketsButton.setVisibility(View.INVISIBLE)
        binding.cepEditTextContainer.setVisibility(View.INVISIBLE)
        binding.drivethruSelect.setVisibility(View.INVISIBLE)
        binding.bottomTabMenu.setVisibility(View.GONE)

        AppServices.apiService
            .getBrand(
                ConfigSingleton.loader.getInstance().config!!.brandId,
                BrandOrListCallback(this, 0)
            )

        // Each creation starts the selection fresh: no market in the session, "null" stored in
        // preferences, and no delivery method on the current order.
        BrandSession.market = null
        try {
            CoreApplication.getPreferences()
                .putString2("CURRENT_MARKET_V20", GsonBuilder().create().toJson(null as Any?))
        } catch (ex: Exception) {
        }

        CurrentOrder.getInstance().deliveryMethod = null

        // The update info is requested only while no update has been cancelled on this instance,
        // and success is handled by BrandOrList2 through OnSuccessAdapter.
        if (!updateCancelled) {
            val task = appUpdateManager?.appUpdateInfo
            if (task != null) {
                task.addOnSuccessListener(
                    OnSuccessAdapter(
                        BrandOrList2(
                            this
                        )
                    )
                )
            }
        }

        val brandCustomer = Customer.loadFromStorage().brandCustomer
        // The notification warning dialog appears only for a stored brand customer who has not yet
        // seen it.
        if (brandCustomer != null && !brandCustomer.notificationCentralWarningSeen) {
            NotificationCentralDialog(this).show()
        }

        // The permission request runs in a new scope on Dispatchers.IO, so onCreate does not wait
        // for it.
        CoroutineScope(Dispatchers.IO)
            .launch {
                AppSession.getInstance().getNotifications()
                    .requestPermission(true)
            }
    }

    override fun onResume() {
        super.onResume()

        // Update info is queried again on every resume, and this time success goes to
        // AddressEventHandler.
        val task = appUpdateManager?.appUpdateInfo
        if (task != null) {
            task.addOnSuccessListener(OnSuccessAdapter(AddressEventHandler(this)))
        }

        // Tabs are selected only once the tab bar has tabs.
        if (binding.bottomTabMenu.tabCount > 0) {
            val marketTabPosition = 0
            val crmTabPosition = 1

            val brandCrm = BrandSession.getBrandCrm()
            val brandHasCrm = BrandSession.getBrand()?.getCrmModule() != null
            // With brand CRM settings, the CRM tab is used unless the offers screen is hidden.
            // Without them, the brand's CRM module decides. For example, brandCrm null with a CRM
            // module selects tab 1.
            val isCrmEnabled = if (brandCrm == null) {
                brandHasCrm
            } else {
                !brandCrm.hideBrandOffersScreen
            }

            MainTabs.selectTab(
                applicationContext,
                if (isCrmEnabled) crmTabPosition else marketTabPosition,
                binding.bottomTabMenu
            )
            // The same tab is selected both through MainTabs and directly on the TabLayout.
            binding.bottomTabMenu.getTabAt(if (isCrmEnabled) crmTabPosition else marketTabPosition)?.select()
        }

        AnalyticsEvents.logScreenView(this, "tela_cep")
    }

    /**
     * Loads drive-thru markets after the age check, and the loading dialog stays until
     * ResponseCallback handles the result.
     */
    fun onDrivethruLocationButtonClick(v: View?) {
        checkAgeThen {
            this.let { activity ->
                val brandId = ConfigSingleton.loader.getInstance().config!!.brandId

                LoadingDialogManager.show(activity)

                AppServices.apiService
                    .getDrivethruMarkets(brandId, ResponseCallback(activity, 3) as (List<SimplifiedMarket>?, String?) -> Unit)
            }
        }
    }

    override fun onLoggedIn(customer: Customer) {
        // Starts this activity again with the intent it was launched with.
        startActivity(intent)
    }

    override fun onStop() {
        super.onStop()

        // This unregisters the listener that onCreate registered.
        appUpdateManager?.unregisterListener(updateStateListener)
    }

    /**
     * Below this many days since the update was published the flexible flow (type 0) is offered,
     * from then on the immediate one (type 1).
     */
    @JvmField var updateStalenessDays = 3

    /** True while an in-app update flow runs; the CRM screen then does not open by itself. */
    val isLoaded: Boolean
        get() = updateInProgress

    /** Opens the CRM screen the brand starts with (see ViewUpdateTask). */
    fun loadMarkets() {
        // Goes straight to openCrmScreen, which may finish this activity.
        openCrmScreen()
    }

    /** The one market found for the CEP, or the one picked from the list. */
    fun selectMarket(market: Market?) {
        // saveMarket stores the market and then loads its DELIVERY methods.
        saveMarket(market)
    }

    /** A neighbourhood was chosen because the CEP alone found no market: search again with it. */
    fun onNeighborhoodChanged(neighborhoodId: Int?, cep: String?) {
        // The neighbourhood id is passed as the cityId argument of searchMarkets.
        searchMarkets(neighborhoodId, if (cep != null) PhoneFormatter.format(cep) else null)
    }

    /** The drive-thru market was loaded: ask for its delivery methods of that type. */
    fun selectDeliveryType(deliveryType: DeliveryType) {
        // Types other than DELIVERY send no CEP or neighbourhood id in the delivery-method
        // request.
        loadDeliveryMethods(deliveryType)
    }

    /** The user said juridical or physical person: offer the methods allowed for that type. */
    fun onPersonTypeSelected(deliveryMethods: List<DeliveryMethod>, personType: PersonType) {
        showDeliveryMethods(deliveryMethods, personType)
    }

    /** The address number was left empty: ask for the address details again. */
    fun showNumberDialog() {
        askAddressDetails()
    }

    /** Installs a downloaded flexible update (the snackbar's action). */
    fun completeUpdate() {
        // Does nothing while no update manager exists.
        appUpdateManager?.completeUpdate()
    }

    companion object {

        /**
         * Stays set across instances within the process once any onCreate gets past the reorder
         * check.
         */
        private var initialized = false

        @JvmField val INITIAL_FLAG = false

        /** Market and delivery method are chosen: go on to the products screen. */
        @JvmStatic fun finishSelection(activity: AddressActivity) {
            // The companion object can call the private openProducts, so other objects reach the
            // products screen only through this method.
            activity.openProducts(activity)
        }
    }
}
