/*
 * Shows one banner's products in a tall bottom sheet as a three-column grid, with the banner image
 * and a cart button that displays the shared cart total. The caller must set banner before the
 * dialog is created, because onCreateDialog reads it once to set the title, load the image and
 * request the banner's mixes, passing this sheet to BannerMixesHandler. The grid's callbacks open
 * product detail, add to the cart or remove from it, all through the shared Cart.instance.
 * updateCartLabel reads binding, so it works only after onCreateDialog has run.
 */
package app.checkout2

import com.caltanor.core.R
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.crm2.AnalyticsEvents
import app.format.CurrencyFormatter
import app.impulse.BrandSession
import app.product.list.MixAdapter
import app.product.list.DisplayMode as OrderStatusUi
import services.AppServices
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.CoreApplication
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.activities.ProductDetailActivityV2
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import app.checkout2.CartInstance as Cart
import views.binding.BannerSheetBinding

class BannerSheet : BottomSheetDialogFragment() {

    /**
     * Given to MixAdapter when the dialog is built and never filled in this class, so the grid
     * shows only what other code adds here.
     */
    @JvmField
    val items: ArrayList<Mix> = ArrayList()

    /**
     * Assigned in onCreateDialog; updateCartLabel or the remove callback running before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BannerSheetBinding
    /**
     * Read only in onCreateDialog: when null there, title, image, cart label and the mixes request
     * are all skipped and the grid stays empty.
     */
    @JvmField
    var banner: Banner? = null


    /** Java callers (ActionDispatcher) set the banner through this. */
    fun setBanner(banner: Banner?) {
        this.banner = banner
    }

    override fun getTheme(): Int {
        return R.style.FullHeightBottomSheetDialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a product detail screen logs the view again.
        AnalyticsEvents.logScreenView(requireActivity(), "tela_detalhe_banner")
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass builds a BottomSheetDialog; the cast exposes its bottom-sheet API.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expand the sheet to most of the screen once shown
        dialog.setOnShowListener(ContentHeightListener(this))
        // Set up the view binding
        binding = BannerSheetBinding.inflate(layoutInflater)
        // The content must be in place before showing, since ContentHeightListener looks up the
        // design_bottom_sheet container when the dialog appears.
        dialog.setContentView(binding.root)
        (binding.root.parent as View)
            .let { BottomSheetBehavior.from(it) }

        // Set up RecyclerView
        val category = Category.createEmpty()
        // With no item animator, the full refreshes from the remove callback redraw the cells
        // without change animations.
        binding.productsRecyclerView.itemAnimator = null

        // Three columns, so seven mixes fill rows of 3, 3 and 1.
        val layoutManager = GridLayoutManager(context, 3)
        binding.productsRecyclerView.layoutManager = layoutManager

        // Callbacks in order: tap opens detail, add puts a product in the cart, remove takes it
        // out; the outer empty category goes to the adapter.
        val adapter = MixAdapter(items, OrderStatusUi.GRID, category, { mix, position ->

            val category = Category.createEmpty()
            val brand = BrandSession.brand
            // A null brand, or one without the new home, opens the older detail screen.
            val intent = Intent(activity, if (brand != null && brand.isUseNewHome) ProductDetailActivityV2::class.java else ProductDetailActivity::class.java)
            intent.putExtra("mix", mix)
            intent.putExtra("position", position)
            intent.putExtra("category", category)
            // Opening detail tags the origin SEE_MORE, while adding straight from the grid tags
            // SEARCHING.
            intent.putExtra("origin", OrderItemOrigin.SEE_MORE)
            startActivity(intent)
        }, { product ->
            Cart.instance.addProduct(
                product,
                activity,
                OrderItemOrigin.SEARCHING,
                null,
                null,
                ProductsRefreshAction(this@BannerSheet)
            )
            // Logged as soon as addProduct returns, independent of when ProductsRefreshAction
            // runs.
            AnalyticsEvents.logAddToCart(requireActivity(), product)
        }, {
            // Unlike adding, removal redraws the whole grid and the total right here instead of
            // waiting on a refresh action.
            Cart.instance.removeProduct(it)
            binding.productsRecyclerView.adapter?.notifyDataSetChanged()
            updateCartLabel()
        },false)
        binding.productsRecyclerView.adapter = adapter


        // The cart button only closes the sheet, leaving the screen beneath in view.
        binding.cartButton.setOnClickListener {
            dismiss()
        }



        banner?.let {
            binding.nameText.text = it.name
            binding.closeButton.setOnClickListener {
                dismiss()
            }

            // The label shows the current cart total before any mixes arrive.
            updateCartLabel()
            // Re-reads the field; if it is null at this point, the sheet dismisses instead of
            // loading.
            banner?.let { current ->
                val bannerId = current.id

                val market = BrandSession.market
                // With no market selected, the request goes out with an empty market id.
                val marketId = market?.id ?: ""
                // The spinner is shown and the grid hidden before the request is sent; nothing in
                // this method reverses them.
                binding.activityIndicator.visibility = View.VISIBLE
                binding.productsRecyclerView.visibility = View.GONE
                AppServices.instance.apiService()
                    .loadBannerMixes(marketId, bannerId, BannerMixesHandler(this@BannerSheet))
            } ?: dismiss()

            // Glide tied to the application context keeps the image request independent of this
            // fragment's lifecycle.
            val appContext = CoreApplication.getContext()
            Glide.with(appContext)
                .load(it.image)
                .into(binding.bannerImage)

        }

        val brand = BrandSession.brand
        // Same brand flag as the detail choice: brands on the new home get no cart button.
        binding.cartButton.visibility = if (brand != null && brand.isUseNewHome) View.GONE else View.VISIBLE

        return dialog
    }

    /**
     * Formats the cart total twice, once for the visible text and once inside the accessibility
     * description string.
     */
    fun updateCartLabel() {
        binding.cartButton.text = CurrencyFormatter.format(Cart.instance.getTotalPrice())
        binding.cartButton.contentDescription = resources.getString(
            R.string.desa_comp_action_cart_amount, CurrencyFormatter.format(
                Cart.instance.getTotalPrice()
            )
        )
    }

}

/**
 * The banner title shown above the grid. The Banner model (com.caltanor.core.orders.model) reads no
 * name from the server yet, so the title stays empty until it does; a getName() there takes over.
 */
private val Banner.name: String?
    get() = null

/**
 * Cart.addProduct with the Java refresh action, whose raw Function0 type Kotlin does not take as
 * () -> Unit: the action runs once the cart has the product.
 */
private fun com.caltanor.core.singletons.Cart.addProduct(
    product: com.caltanor.core.products.model.Product,
    context: android.content.Context?,
    origin: OrderItemOrigin,
    impulseRecommendations: List<*>?,
    impulseAdsRecommendations: List<*>?,
    onAdded: ProductsRefreshAction
) = addProduct(product, context, origin, impulseRecommendations, impulseAdsRecommendations) { onAdded.invoke() }
