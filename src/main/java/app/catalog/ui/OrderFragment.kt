/*
 * Builds the catalog home screen and keeps it in sync with the cart view model's LiveData streams.
 * onCreateView inflates the binding, shows shimmer placeholders, and registers observers tied to
 * the view lifecycle. Those observers fill the product list, the benefits strip and the banner
 * pager, and show the capture-up and Pix payment panels. Mix callbacks write into a list the
 * HomeAdapter shares, then call bindProducts to redraw. onPause and onResume restore the scroll
 * position and reload the cart when the stored CRM login flag has changed since the last check.
 */
package app.catalog.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.HomeAdapter
import brand.ActionDispatcher as BannerClickHandler
import app.capture.CaptureClickListener
import app.cart.CartPixCopyClickListener
import app.format.CurrencyFormatter
import app.home.ProductClickHandler
import app.impulse.BrandSession
import app.impulse.MixRepository
import app.product.list.BannerAdapter
import app.product.list.BenefitAdapter
import app.product.list.DisplayModeListener
import app.product.list.ViewClickListener
import app.fuel.retry.PhoneFormatter.fromHtml as HtmlToSpanned
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.caltanor.core.CoreApplication
import com.caltanor.core.R
import com.caltanor.core.model.brand.Module
import com.caltanor.core.products.model.Benefit
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.orders.model.Banner
import com.uzairiqbal.circulartimerview.TimeFormatEnum
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import views.binding.OrderFragmentBinding

/**
 * Scroll state, skeleton handles and the CRM flag live on the fragment. Every LiveData observer
 * below uses viewLifecycleOwner, so it stops when the view is destroyed.
 */
class OrderFragment : ProductFragmentBase() {

    lateinit var binding: OrderFragmentBinding
    /**
     * Shimmer over the product list; it is replaced on every loading emission, so the old instance
     * must be hidden first.
     */
    var skeletonLoader: SkeletonScreen? = null
    /**
     * Shimmer over the top banner area; only the mixesState observer hides it, once banners
     * arrive.
     */
    var shimmerHolder: ViewSkeletonScreen? = null
    /**
     * Set in onPause, consumed and reset in onResume.
     */
    var savedScrollPosition: Int = 0
    @JvmField
    var pendingIndex: Int = 0
    /**
     * Kept so a later banner emission can unregister the callback from the previous pager setup.
     */
    private var bannerPageCallback: BannerPageChangeCallback? = null
    /**
     * Candidate benefits in display order; the loading observer filters this list before showing
     * it.
     */
    val benefits = listOf(
        Benefit.CLUB,
        Benefit.COUPONS,
        Benefit.FREE_DELIVERY,
        Benefit.FLIPBOOKS
    )

    /**
     * Captured when the fragment is constructed; onResume compares the current preference against
     * it.
     */
    var crmLogged = CoreApplication.getPreferences().getBoolean("IS_CRM_LOGGED")

    override fun onPause() {
        super.onPause()
        val recyclerViewLayoutManager = binding.homeList.layoutManager as LinearLayoutManager
        // Records the first fully visible row. When no row is fully visible, LinearLayoutManager
        // returns NO_POSITION (-1).
        savedScrollPosition = recyclerViewLayoutManager.findFirstCompletelyVisibleItemPosition()
    }

    override fun onResume() {
        super.onResume()

        val recyclerViewLayoutManager = binding.homeList.layoutManager as LinearLayoutManager
        recyclerViewLayoutManager.scrollToPosition(savedScrollPosition)

        // Clears the value once it has been applied, so a stale position is not reused.
        savedScrollPosition = 0

        // A login or logout made elsewhere flips the stored flag; the cart is reloaded only on a
        // change, and the snapshot is updated first.
        if (CoreApplication.getPreferences().getBoolean("IS_CRM_LOGGED") != crmLogged) {
            crmLogged = CoreApplication.getPreferences().getBoolean("IS_CRM_LOGGED")
            cartViewModel.reload()
        }
    }
    
    override fun bindProducts() {
        // Redraws the whole list, because mix callbacks append to the adapter's backing list
        // without item-level notifications.
        binding.homeList.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = OrderFragmentBinding.inflate(layoutInflater)

        binding.benefitsList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.homeList.layoutManager = LinearLayoutManager(requireActivity())

        val recyclerView = binding.homeList
        skeletonLoader = Skeleton.bind(recyclerView)
            .load(R.layout.lyt_shimmer)
            .show()

        shimmerHolder = Skeleton.bind(binding.topContainer)
            .load(R.layout.placeholder_catalog)
            .show()

        cartViewModel.loadingState.observe(viewLifecycleOwner, {
            // True means a load is in progress, so the list shows shimmer again. False means the
            // list is rebuilt from scratch.
            if (it) {
                skeletonLoader?.hide()

                // Hiding first keeps a second skeleton from stacking over the first one on
                // repeated loading emissions.
                skeletonLoader = Skeleton.bind(binding.homeList)
                    .load(R.layout.lyt_shimmer)
                    .show()
            } else {
                // This list is handed to HomeAdapter below and filled later by the mix callbacks,
                // so adapter and callbacks share one mutable list.
                val itemsList = ArrayList<Any>()
                // Set by the mix callbacks while categories load
                val staticBannerShown = Ref.BooleanRef()
                val categories = Category.createDefaultList()
                for (category in categories) {
                    // Each default category issues its own request; its callback passes the result
                    // to MixListCollector with the shared list and flag, then calls bindProducts
                    // so new rows appear.
                    MixRepository.INSTANCE.loadMixes(
                        category,
                        false,
                        20,
                        { mixes: List<Mix>, error: String? -> (MixListCollector(
                            category,
                            staticBannerShown,
                            itemsList
                        ) as (List<Mix>, String?) -> Unit).invoke(mixes, error); bindProducts() }
                    )
                }

                val recyclerViewAdapter = HomeAdapter(
                    itemsList,
                    ResponseCallback(this, 0),
                    ProductClickHandler(this, 1),
                    UiActionLambda(this, 0),
                    CartActionLambda(this, 0)
                )

                // Stable IDs let notifyDataSetChanged keep item identity across the repeated
                // refreshes from mix callbacks.
                recyclerViewAdapter.setHasStableIds(true)
                binding.homeList.adapter = recyclerViewAdapter
                // Read right after the requests are issued, so it reflects only the callbacks that
                // have already run at this point.
                val staticBanner = staticBannerShown.element

                val brand = BrandSession.getBrand()
                val crmEnabled = BrandSession.getBrandCrm() != null || brand?.crmModule != null

                val brandHasFlipbooks = brand?.hasModule(Module.FLIPBOOKS) ?: false

                // Conditional benefits are only listed when they are available
                val filteredBenefits = ArrayList<Benefit>()
                // A benefit listed in the three-way check needs its condition; any other benefit
                // is always kept. For example, a brand with no flipbooks module, no CRM and no
                // static banner leaves only COUPONS.
                for (benefit in benefits) {
                    if (benefit == Benefit.FLIPBOOKS &&
                        brandHasFlipbooks
                    ) {
                        filteredBenefits.add(benefit)
                    } else if (benefit == Benefit.CLUB &&
                        crmEnabled
                    ) {
                        filteredBenefits.add(benefit)
                    } else if (benefit == Benefit.FREE_DELIVERY &&
                        staticBanner
                    ) {
                        filteredBenefits.add(benefit)
                    } else if (!listOf(Benefit.FLIPBOOKS, Benefit.CLUB, Benefit.FREE_DELIVERY)
                            .contains(benefit)
                    ) {
                        filteredBenefits.add(benefit)
                    }
                }

                val benefitAdapter = BenefitAdapter(
                    filteredBenefits,
                    BenefitClickHandler(this)
                )

                binding.benefitsList.adapter = benefitAdapter
            }
        })

        cartViewModel.orderStatusState
            .observe(viewLifecycleOwner, {
                val adapter = binding
                    .homeList
                    .adapter
                // Only adapters implementing DisplayModeListener react to order status; any other
                // adapter ignores it.
                if (adapter != null && adapter is DisplayModeListener) {
                    (adapter as DisplayModeListener).setDisplayMode(it)
                }
            })

        cartViewModel.captureUpState.observe(viewLifecycleOwner, {
            // Only a pending capture-up shows the panel. Other statuses or null leave the current
            // visibility unchanged.
            if (it != null &&
                it.status == "pending"
            ) {
                binding.captureUpContainer.visibility = View.VISIBLE
                binding.pixAndCaptureUpContainer.visibility = View.VISIBLE
                // The order number comes from stored preferences, not from the capture-up object.
                binding.captureUpOrderNumber.text = HtmlToSpanned("<b>Pedido Nº " + CoreApplication.getPreferences().getString("LAST_ORDER_NUMBER_V20") + "</b>")
                val message = getString(
                    R.string.alert_touchless_with_value,
                    "<b>" + CurrencyFormatter.format(it.orderValue) + "</b>"
                )
                binding.captureUpText.text = HtmlToSpanned(message)
                // Both buttons get listeners built with the current capture-up item, so each
                // emission rebinds them to fresh data.
                binding.captureUpPayButton.setOnClickListener(
                    OnClickDispatcher(0, this, it)
                )

                binding.captureUpCloseButton.setOnClickListener(
                    ViewClickListener(1, this, it)
                )
            }
        })

        cartViewModel
            .mixesState
            .apply {
                observe(viewLifecycleOwner, Observer { items ->
                    if (items.isNotEmpty()) {
                        // Shimmer is hidden only when at least one item exists. An empty list
                        // instead collapses the whole top container.
                        shimmerHolder?.let { it.hide() }
                        // Items are ordered by the comparator before paging, so page order follows
                        // its ordering rather than arrival order.
                        val sorted = items.sortedWith(BannerPositionComparator2<Banner>())
                        val bannerAdapter = BannerAdapter(
                                sorted,
                                BannerClickHandler(this@OrderFragment, 1) as (Banner) -> Unit
                            )
                        binding.bannerPager.adapter = bannerAdapter
                        // Without this step, each emission would add another page callback to the
                        // same pager.
                        bannerPageCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
                        val pageCallback = BannerPageChangeCallback(this@OrderFragment)
                        bannerPageCallback = pageCallback
                        binding.bannerPager
                            .registerOnPageChangeCallback(
                                pageCallback
                            )
                        // The tab configuration does nothing, so the tabs serve only as page
                        // indicators linked to the pager.
                        TabLayoutMediator(
                            binding.bannerTabs,
                            binding.bannerPager,
                            { _, _ -> }
                        )
                            .attach()
                        val currentLooper = Looper.getMainLooper()
                        // Runs DelayedTaskRunnable once on the main thread about five seconds
                        // after banners bind. Each emission posts another run.
                        Handler(currentLooper).postDelayed(
                            DelayedTaskRunnable(this@OrderFragment, 0),
                            5000L
                        )
                    } else {
                        binding.topContainer.visibility = View.GONE
                    }
                })
            }

        cartViewModel.orderShowState
            .observe(viewLifecycleOwner, {
                val paymentType = it.paymentType
                if (paymentType != null &&
                    paymentType.isPix
                ) {
                    val waiting = "waiting" == it.status
                    // A Pix order in the waiting status shows the countdown panel. The else branch
                    // below belongs to this check, not to the Pix check.
                    if (waiting) {
                        binding.pixContainer.visibility = View.VISIBLE
                        binding.pixAndCaptureUpContainer.visibility = View.VISIBLE
                        // expiresIn is in seconds. A missing value gives 0, so the timer is set to
                        // zero minutes.
                        val totalTime = it.onlineBuy?.expiresIn?.toDouble() ?: 0.0
                        // second to minute
                        val angle = totalTime / 60
                        binding.timer.setStrokeWidthDimension(5f)
                        // We notify the `CircularTimerView` that a timer is being set.
                        val timerListener = CountdownTimerCallback()
                        timerListener.fragment = this
                        binding.timer.setCircularTimerListener(
                            timerListener,
                            angle.toLong(), TimeFormatEnum.MINUTES
                    )
                    // displays the time on the screen
                    binding.timer.startTimer()
                    val endDate = it.onlineBuy?.expiresAt
                    val expiresIn = it.onlineBuy?.expiresIn?.toDouble() ?: 0.0
                    val current = Date()
                    // Milliseconds left until expiresAt. A missing end date gives 0, which hides
                    // the timer.
                    val when1: Long = endDate?.time?.minus(current.time) ?: 0
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(when1)
                    // An expired or undated order hides the timer, its text and the Pix container,
                    // even though they were just made visible.
                    if (when1 <= 0) {
                        binding.timer.visibility = View.GONE
                        binding.timerText.visibility = View.GONE
                        binding.pixContainer.visibility = View.GONE
                    } else {
                        // The elapsed fraction of the payment window. With expiresIn 1800 and 600
                        // seconds left, (1800 - 600) / 1800 ≈ 0.667, so progress is set to about
                        // 66.7.
                        val percentage = (expiresIn - seconds) / expiresIn
                        binding.timer.setProgress((percentage * 100).toFloat())
                    }
                    val orderNumber = it.number
                    val orderExpires = it.onlineBuy?.expiresIn?.toDouble() ?: 0.0
                    // Whole minutes for the label. For example, 1800 seconds becomes 30; 90
                    // seconds gives 1.5, which toInt truncates to 1.
                    val minutes = orderExpires / 60
                    binding.pixOrderNumber.text = HtmlToSpanned("<b>Pedido Nº $orderNumber</b>")
                    val message = getString(
                        R.string.pix_waiting_timer,
                        "<b>Tempo para o pagamento:</b><br/>",
                        "<b>${minutes.toInt()} minutos</b>"
                    )
                    binding.timerText.text = HtmlToSpanned(message)
                    // A missing QR code shows an empty button label.
                    val text = it.onlineBuy?.pixQrCode ?: ""
                    binding.pixQrCodeButton.text = text
                    binding.pixCopyButton.setOnClickListener(
                        CartPixCopyClickListener(
                            2,
                            it,
                            this
                        )
                    )
                    binding.pixActionText.setOnClickListener(
                        CaptureClickListener(
                            2,
                            it,
                            this
                        )
                    )
                    } else {
                        // Reached for a Pix order that is not waiting. A null or non-Pix payment
                        // type leaves the container as it is.
                        binding.pixContainer.visibility = View.GONE
                    }
                }
            })

        // The review flow is requested only when no rating modal is flagged and a store review is
        // pending.
        if (!CoreApplication.getPreferences().getBoolean(
                "SHOW_RATING_MODAL"
            ) &&
            CoreApplication.getPreferences().getBoolean(
                "PENDING_STORE_REVIEW"
            )
        ) {
            activity?.let {
                val application = it.getApplicationContext()
                // Uses the application context when there is one, otherwise the activity itself.
                val context: Context = if (application != null) application else it
                val reviewManager = ReviewManagerFactory.create(
                    context
                )
                val task = reviewManager.requestReviewFlow()
                task.addOnCompleteListener(
                    TaskCompleteListener(this, it, reviewManager) as OnCompleteListener<ReviewInfo>
                )
            }
            // Set as soon as the flow is requested, whatever the task outcome, and even when there
            // is no activity to request it from.
            CoreApplication.getPreferences().putBoolean("USER_HAS_RATED", true)
        }

        // Every observer above writes into views of this binding.
        return binding.root
    }
}
