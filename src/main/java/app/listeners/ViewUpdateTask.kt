/*
 * Runs one of three deferred actions chosen by kind, with owner and payload cast to match. Kind 0
 * completes the address screen once a Brand is available. It reveals the tab bar, adds a cep input
 * mask, sets up tabs, either loads markets or fetches brand offers and selects a tab, then loads
 * the brand logo. Kind 1 runs a queued Runnable for SerialDispatcher and then asks its executor
 * for the next one. Any other kind reports a JobService job as finished.
 */
package app.listeners

import android.app.job.JobParameters
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import android.app.job.JobService as JobInfoSchedulerService
import com.caltanor.core.CoreApplication
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.singletons.ClientAddresss
import types.OfferType as CheckoutFlow
import app.concurrent.SerialDispatcher
import app.crm2.BrandOffersLoader
import app.impulse.BrandSession
import app.tabs.MainTabs
import com.redmadrobot.inputmask.MaskedTextChangedListener as DocumentMaskWatcher
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy as MaskMode
import app.ui.components.DimensionUtils

class ViewUpdateTask(private val kind: Int,
                     private val owner: Any,
                     private val payload: Any) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val activity = owner as AddressActivity
                val loaded = payload as Brand
                with(activity) {
                    binding.bottomTabMenu.visibility = View.VISIBLE
                    binding.loadingTabBar.visibility = View.GONE
                    (binding.formLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = DimensionUtils.toPixels(activity, -220)
                    }
                    // The mask accepts five digits, a hyphen and three digits; a new listener is
                    // added each time this task runs.
                    binding.editTextCEP.addTextChangedListener(
                        DocumentMaskWatcher(
                            "[00000]-[000]",
                            emptyList(),
                            MaskMode.WHOLE_STRING,
                            binding.editTextCEP
                        )
                    )
                    binding.editTextCEP.setText(ClientAddresss.getInstance().cep ?: "")
                    binding.findMarketsButton.isEnabled = true
                    MainTabs.setupTabs(activity, binding.bottomTabMenu)
                    binding.bottomTabMenu.visibility = View.VISIBLE
                    var tabPosition = 0
                    // Tab 1 is selected when a brand offers screen exists; otherwise tab 0 is
                    // selected.
                    if (MainTabs.hasBrandOffersScreen()) tabPosition = 1
                    // Markets load first only when the first market info request has not happened,
                    // CRM is active and set to start on its screen, and the activity is not yet
                    // loaded; if any condition fails, the offers path runs instead.
                    if (!CoreApplication.getPreferences().getBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST") &&
                        BrandSession.isCrmActive() && BrandSession.getCrmModule()?.shouldStartWithCRMScreen == true && !activity.isLoaded) {
                        activity.loadMarkets()
                    } else {
                        BrandOffersLoader.fetchBrandOffers(CheckoutFlow.CEP, activity)
                        val applicationContext = applicationContext
                        MainTabs.selectTab(applicationContext, tabPosition, binding.bottomTabMenu)
                    }
                    binding.loadingTabBar.visibility = View.GONE
                    val context: Context = CoreApplication.getContext()
                    // Glide is given the application context, so the load follows the app's
                    // lifecycle rather than the activity's.
                    val glideRequest = Glide.with(context).load(loaded.logoUrl)
                    glideRequest.into(binding.imageView)
                }
            }
            1 -> {
                val runnable = payload as Runnable
                val executor = owner as SerialDispatcher.SerialExecutor
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            else -> {
                val jobParameters = payload as JobParameters
                val jobService = owner as JobInfoSchedulerService
                // false tells the scheduler the job needs no reschedule.
                jobService.jobFinished(jobParameters, false)
            }
        }
    }
}
