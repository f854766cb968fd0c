/*
 * Routes one asynchronous result to one of two handlers chosen by kind: kind 0 treats the pair as
 * a Brand load result for an AddressActivity, and any other kind treats it as a coupon list result
 * for a CouponsViewModel. In both paths a non-null error string marks failure and takes precedence
 * over the data. The brand path stores the brand in BrandSession and in preferences as Gson JSON.
 * It then adapts the address screen's controls to the drivethru and delivery flags and starts a
 * CRM fetch that continues in BrandCrmCallback. The coupon path closes the shared loading dialog
 * and publishes the list, an empty list or null.
 */
package app.listeners

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.caltanor.core.ConfigSingleton
import com.caltanor.core.CoreApplication
import com.caltanor.core.CouponsViewModel
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.model.brand.Module
import app.impulse.BrandSession
import app.api.CaltanorCrmApiClient
import app.tabs.LoadingDialogManager
import app.tabs.MainTabs
import app.ui.components.DimensionUtils
import app.toast.ToastHolder

/**
 * owner and the casts inside invoke must match kind; a mismatched pair fails with a
 * ClassCastException only when the callback fires.
 */
class BrandOrListCallback(private val owner: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(data: Any?, errorCode: Any?) {
        when (kind) {
            0 -> {
                val loaded = data as Brand?
                val error = errorCode as String?
                val activity = owner as AddressActivity
                if (error != null) {
                    activity.applicationContext.also { ctx ->
                        Log.d("A", error)
                        // Cancelling the shared toast before replacing it keeps at most one
                        // message from this holder on screen.
                        ToastHolder.toast?.cancel()
                        ToastHolder.toast = null
                        ToastHolder.toast = Toast.makeText(ctx, error, Toast.LENGTH_SHORT).also {
                            it.show()
                        }
                    }
                } else {
                    if (loaded != null) {
                        // Only brand id 55 with the ADS module has its adsApiKey overwritten, and
                        // this happens before the brand is stored, so the saved JSON carries the
                        // new value.
                        if (loaded.id == 55 && loaded.modules.contains(Module.ADS)) {
                            loaded.adsApiKey = "ADS_API_KEY_PLACEHOLDER"
                        }
                        BrandSession.brand = loaded
                        CoreApplication.getPreferences().putString("CURRENT_BRAND_V20", GsonBuilder().create().toJson(loaded))
                        // hasModule returns a nullable Boolean, and comparing with true treats
                        // null as absent; this code only ever sets the flag, never clears it.
                        if (BrandSession.hasModule(Module.FLIPBOOKS) == true) {
                            MainTabs.flipbooksEnabled = true
                        }
                        with(activity) {
                            if (loaded.hasDrivethru != true) {
                                binding.findMarketsButton.visibility = View.VISIBLE
                                binding.drivethruSelect.visibility = View.GONE
                                val layoutParamsButton = binding.findMarketsButton.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParamsButton.rightMargin = DimensionUtils.toPixels(activity, 0)
                            } else {
                                binding.drivethruSelect.visibility = View.VISIBLE
                            }
                            // This block runs after the drivethru block and can override it: with
                            // hasDrivethru false and hasDelivery false, the first block hides
                            // drivethruSelect and this one shows it again while hiding
                            // findMarketsButton.
                            if (loaded.hasDelivery != true) {
                                binding.drivethruSelect.visibility = View.VISIBLE
                                binding.findMarketsButton.visibility = View.GONE
                                val layoutParamsSpinner = binding.drivethruSelect.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParamsSpinner.leftMargin = DimensionUtils.toPixels(activity, 0)
                            } else {
                                binding.cepEditTextContainer.visibility = View.VISIBLE
                                binding.findMarketsButton.visibility = View.VISIBLE
                            }
                            // The !! throws if the config is null, after the views above have
                            // already changed; inside with(activity), this is the activity handed
                            // to BrandCrmCallback.
                            val coreConfig = ConfigSingleton.loader.getInstance().config
                            val brandId = coreConfig!!.brandId
                            CaltanorCrmApiClient().fetchBrandCrm(brandId, BrandCrmCallback(this, loaded))
                        }
                    } else {
                        val ctx = activity.applicationContext
                        ctx.also {
                            Log.d("A", "Erro desconhecido")
                            ToastHolder.toast?.cancel()
                            ToastHolder.toast = null
                            ToastHolder.toast = Toast.makeText(ctx, "Erro desconhecido", Toast.LENGTH_SHORT).also {
                                it.show()
                            }
                        }
                    }
                }
            }
            else -> {
                val realData = data as List<*>?
                val message = errorCode as String?
                val dialogCheck = LoadingDialogManager.dialog
                // The dialog is dismissed on both success and failure, before any result is
                // published.
                if (dialogCheck != null && dialogCheck.isShowing) {
                    val dialogClose = LoadingDialogManager.dialog
                    dialogClose?.dismiss()
                }
                val viewModel = owner as CouponsViewModel
                // couponsLiveData's current value is itself a MutableLiveData, and results are set
                // on that inner one, which requires the main thread. A null or empty list becomes
                // an empty list, so observers can tell no coupons from an error, which sets null.
                if (message == null) {
                    if (realData == null || realData.isEmpty()) {
                        (viewModel.couponsLiveData.value as MutableLiveData<Any?>).setValue(emptyList<Any>())
                    } else {
                        (viewModel.couponsLiveData.value as MutableLiveData<Any?>).setValue(realData)
                    }
                } else {
                    (viewModel.couponsLiveData.value as MutableLiveData<Any?>).setValue(null)
                }
            }
        }
    }
}
