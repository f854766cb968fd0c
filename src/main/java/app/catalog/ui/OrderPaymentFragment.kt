/*
 * Builds a home screen with a sectioned product list, a rotating banner pager and panels for
 * orders awaiting payment (a Pix countdown with its QR code, and a capture-up prompt).
 * onCreateView inflates the binding and then registers one observer per LiveData of the shared
 * view model; each observer rewrites only its own part of the binding. The mixes observer installs
 * a fresh adapter, and the displayMode observer swaps the layout manager and passes the mode on to
 * that adapter. The list position is saved on pause and restored on resume. At creation, an in-app
 * review request may also be started, depending on stored preference flags.
 */
package app.catalog.ui

import app.home.ProductClickHandler as EmailFieldListener
import app.format.CurrencyFormatter
import listeners.MixClickListener
import timers.CaptureTimerListener
import tasks.DelayedAction
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.caltanor.core.CoreApplication
import com.caltanor.core.products.model.Category
import com.caltanor.core.R
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.products.model.Product
import com.uzairiqbal.circulartimerview.TimeFormatEnum
import app.home.HomeViewModel
import app.fuel.retry.PhoneFormatter
import app.impulse.MixRepository
import app.product.list.BannerAdapter
import app.product.list.DisplayModeListener
import app.product.list.DisplayMode
import app.product.list.ProductSectionedAdapter
import app.product.list.ProductSectionedAdapterItem
import app.product.list.ViewClickListener
import views.binding.OrderPaymentBinding
import java.util.Date
import java.util.concurrent.TimeUnit

class OrderPaymentFragment : ProductFragmentBase() {

    /**
     * Assigned in onCreateView; onPause, onResume, bindProducts and every observer read it, so
     * touching them before the view exists throws.
     */
    lateinit var binding: OrderPaymentBinding

    @JvmField
    var pendingIndex = 0
    var savedScrollPosition = 0
    /**
     * Holds the callback last registered on the banner pager, so a later banner emission can
     * unregister it first instead of stacking callbacks.
     */
    private var bannerPageCallback: PageChangeListener? = null

    /** The home view model shared with the other home fragments, under the name this screen uses. */
    val viewModel: HomeViewModel
        get() = cartViewModel

    override fun onPause() {
        super.onPause()
        // The cast also holds in grid mode, because GridLayoutManager extends LinearLayoutManager.
        val layoutManager = binding.productsList.layoutManager as LinearLayoutManager
        savedScrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    /**
     * Restores the position saved in onPause, then resets it to 0 so a stale index is not reused.
     */
    override fun onResume() {
        super.onResume()
        val layoutManager = binding.productsList.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(savedScrollPosition)
        savedScrollPosition = 0
    }

    /**
     * Redraws every row of the current adapter; does nothing until mixes has emitted and an
     * adapter exists.
     */
    override fun bindProducts() {
        binding.productsList.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = OrderPaymentBinding.inflate(layoutInflater)

        viewModel.loading.observe(
            viewLifecycleOwner
        ) {
            binding.activityIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.mixes.observe(
            viewLifecycleOwner
        ) {
            val list = ArrayList<ProductSectionedAdapterItem>()
            // Requires displayMode to hold a value before mixes first emits, or the !! throws.
            val orderStatus = viewModel.displayMode.value!!

            // CRM, offers and recommended categories are dropped from the repository list, so they
            // never get their own section below.
            val ids = arrayOf(
                Category.createCrmCategory().id,
                Category.createOffers().id,
                Category.createRecommended().id
            )

            val categories = MixRepository.categories.filter {
                it.id !in ids
            }

            // Rows go in this order: publicity, highlights, then each remaining category. For
            // example, categories A (2 mixes) and B (none) yield header A, mix, mix; B is skipped
            // entirely.
            val publicity = Category.createPublicity()
            if (publicity.mixes.isNotEmpty()) {
                list.add(ProductSectionedAdapterItem(publicity))
                // Publicity's mixes go into one item as a whole list, unlike highlights and
                // categories, which get one item per mix.
                list.add(ProductSectionedAdapterItem(publicity.mixes))
            }

            val highlights = Category.createHighlights()
            if (highlights.mixes.isNotEmpty()) {
                list.add(ProductSectionedAdapterItem(highlights))
                highlights.mixes.map { ProductSectionedAdapterItem(it) }.let(list::addAll)
            }

            categories.filter { category -> category.mixes.isNotEmpty() }.forEach { category ->
                list.add(ProductSectionedAdapterItem(category))
                category.mixes.map { mix ->
                    ProductSectionedAdapterItem(mix)
                }.let(list::addAll)
            }

            // A new adapter replaces the old one on each emission; later display-mode changes
            // reach it through DisplayModeListener in the observer below.
            val adapter = ProductSectionedAdapter(
                list,
                orderStatus,
                MixClickListener(this, 1),
                EmailFieldListener(this, 1),
                ActionDispatcher(this, 0) as (Product) -> Unit
            )
            // Stable IDs let RecyclerView keep each row's identity across the notifyDataSetChanged
            // calls in bindProducts.
            adapter.setHasStableIds(true)
            binding.productsList.adapter = adapter
        }

        viewModel.displayMode.observe(viewLifecycleOwner) {
            val hostActivity = activity
            if (hostActivity != null) {
                // Grid mode uses 3 columns, and ProductSpanSizeLookup decides how many of them
                // each row takes. The manager is only replaced while an activity is attached, but
                // the adapter is told the mode either way.
                val layoutManager = if (it == DisplayMode.GRID) {
                    GridLayoutManager(hostActivity, 3)
                        .also { manager -> manager.spanSizeLookup = ProductSpanSizeLookup(this@OrderPaymentFragment) }
                } else {
                    LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)
                }
                binding.productsList.layoutManager = layoutManager
            }
            (binding.productsList.adapter as? DisplayModeListener)?.setDisplayMode(it)
        }

        viewModel.captureUp.observe(
            viewLifecycleOwner
        ) { result ->
            if (result?.status == "pending") {
                // Only the "pending" status shows these panels; any other result leaves their
                // visibility as it was.
                binding.captureUpContainer.visibility = View.VISIBLE
                binding.pixAndCaptureUpContainer.visibility = View.VISIBLE
                binding.orderNumberText.text = CoreApplication.getPreferences().getString("LAST_ORDER_NUMBER_V20")
                    .let { "<b>Pedido N\u00ba " + it + "</b>" }
                    .let { PhoneFormatter.fromHtml(it) }

                // The formatted order value is wrapped in bold tags, placed into the string
                // resource, and the whole text is parsed as HTML.
                binding.captureUpAmountText.text = getString(R.string.str_capture_up_message, String.format("<b>%s</b>", CurrencyFormatter.format(result.orderValue)))
                    .let { PhoneFormatter.fromHtml(it) }

                binding.captureUpButton.setOnClickListener(
                    ClickHandler(0, this, result)
                )

                binding.primaryButton.setOnClickListener(ActionClickListener(0, this, result))
            }
        }

        viewModel.banners.observe(
            viewLifecycleOwner
        ) {
            // An empty list hides the top container; a non-empty list does not make it visible
            // again.
            if (it.isEmpty()) {
                binding.topContainer.visibility = View.GONE
            } else {

                val banners = it.sortedWith(BannerPositionComparator<Banner>())
                binding.viewPager.adapter = BannerAdapter(banners, BannerClickListener(this, 0))
                // Unregistering before registering keeps exactly one page callback on the pager.
                bannerPageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
                val pageCallback = PageChangeListener(this)
                bannerPageCallback = pageCallback
                binding.viewPager.registerOnPageChangeCallback(pageCallback)

                // The tab configurer does nothing, so the tabs get no text or icon.
                TabLayoutMediator(binding.tabLayout, binding.viewPager, { _, _ -> }).attach()

                // Each banner emission posts another DelayedAction, to run 5 seconds later on the
                // main thread.
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(this, 1), 5000L)
            }
        }

        viewModel.orderShow.observe(
            viewLifecycleOwner
        ) {
            // Only Pix payments are handled; other payment types leave the Pix panel unchanged.
            if (it.paymentType?.isPix() == true) {
                if (it.status == "waiting") {
                    binding.pixContainer.visibility = View.VISIBLE
                    binding.pixAndCaptureUpContainer.visibility = View.VISIBLE

                    val isOnline = it.onlineBuy
                    // expiresIn is in seconds, so 1800 gives 30.0 minutes; null gives 0. Passing
                    // toLong() to the timer truncates, so 90 seconds becomes 1 minute.
                    val expiresIn = (isOnline?.expiresIn?.toDouble() ?: 0.0).div(60.0)

                    binding.timer.setStrokeWidthDimension(5f)
                    binding.timer.setCircularTimerListener(CaptureTimerListener(this@OrderPaymentFragment), expiresIn.toLong(), TimeFormatEnum.MINUTES)
                    binding.timer.startTimer()

                    val expiresAt = isOnline?.expiresAt
                    val totalSeconds = isOnline?.expiresIn?.toDouble() ?: 0.0
                    // Without expiresAt the remaining time is 0, which takes the hidden branch
                    // below.
                    val remainingMillis = if (expiresAt != null) expiresAt.time - Date().time else 0L
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)

                    // At or past expiry the timer, its text and the Pix container are hidden, but
                    // the shared container stays visible and the timer has already been started.
                    // Otherwise, with 1800 s total and 600 s left, progress = (1800 − 600) / 1800
                    // × 100 ≈ 66.7.
                    if (remainingMillis <= 0L) {
                        binding.timer.visibility = View.GONE
                        binding.timerText.visibility = View.GONE
                        binding.pixContainer.visibility = View.GONE
                    }
                    else {
                        // Share of the payment time already elapsed, in percent
                        binding.timer.setProgress((((totalSeconds - seconds) / totalSeconds) * 100.toDouble()).toFloat())
                    }

                    val orderNumberText = "<b>Pedido N\u00ba " + it.number + "</b>"
                    binding.pixOrderNumberText.text = PhoneFormatter.fromHtml(orderNumberText)
                    // Shows the whole minutes derived from expiresIn, truncated, not the time
                    // actually remaining.
                    val paymentTimeText = getString(R.string.payment_page_payment_timeout,
                        "<b>Tempo para o pagamento:</b><br/>",
                        "<b>" + expiresIn.toInt() + " minutos</b>")
                    binding.timerText.text = PhoneFormatter.fromHtml(paymentTimeText)
                    // Shows empty text when the order has no QR code.
                    binding.pixQrCodeText.text = isOnline?.pixQrCode ?: ""
                    binding.pixCopyButton.setOnClickListener(OnClickDispatcher(1, this, it))
                    binding.pixShowButton.setOnClickListener(ViewClickListener(2, it, this))

                } else {
                    binding.pixContainer.visibility = View.GONE
                }
            }
        }

        // Runs on every view creation while SHOW_RATING_MODAL is false and PENDING_STORE_REVIEW is
        // true, since neither flag is changed here.
        if (!CoreApplication.getPreferences().getBoolean("SHOW_RATING_MODAL") &&
            CoreApplication.getPreferences().getBoolean("PENDING_STORE_REVIEW")) {
            val context = activity
            if (context != null) {
                val reviewer = ReviewManagerFactory.create(context)
                val request = reviewer.requestReviewFlow()
                // requestReviewFlow completes asynchronously; the listener receives the activity
                // and the manager it needs for what follows.
                request.addOnCompleteListener(ReviewCompleteListener(this, context, reviewer))
            }
            // Set whether or not an activity was attached, and before the review request
            // completes.
            CoreApplication.getPreferences().putBoolean("USER_HAS_RATED", true)
        }

        return binding.root
    }
}
