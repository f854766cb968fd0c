/*
 * Shows a swipeable pager of the products of a mix passed in the intent, with a quantity field,
 * cart badge, cart total, wholesale pack breakdown, description tabs and a three-column grid of
 * related mixes. onCreate binds the views and reads the category and origin extras. If a market id
 * comes through a deep link, it either asks before emptying a cart from another market or resets
 * the order and loads that market's brand; otherwise it fills products from the mix and builds the
 * pager and details. refreshProduct re-reads the cart for the product at the pager's current item
 * on every resume and after each cart change. Request market ids come from resolveMarketId's
 * fallback chain.
 */
package com.caltanor.core.activities

import dialogs.CartExitAction
import callbacks.CartExitCancelAction
import feedback.ToastHelper
import currency.formatted
import currency.currencySymbol
import app.viewmodel.HelpLambda
import handlers.ActionHandler
import app.ui.ViewHelpers
import app.catalog.ui.ActionDispatcher
import app.tabs.LoadingDialogManager
import app.impulse.BrandSession
import app.impulse.MixRepository
import app.impulse.NullSafeCallbackClickListener
import app.impulse.PositiveCallbackClickListener
import app.crm2.AnalyticsEvents
import app.listeners.ProductListsHandler
import app.listeners.ProductPageChangeCallback
import app.listeners.ProductQuantityWatcher
import app.listeners.ProductTabSelectedListener
import app.listeners.ProductUpdateDispatcher
import app.listeners.LayoutChangeDispatcher
import app.listeners.QuantityEditorActionListener2
import app.listeners.UniqueIdTabListener
import productdetail.BrandLoadCallback
import login2.AuthActivity
import login.LoginResultHelper
import services.AppServices
import com.google.android.material.badge.BadgeDrawable
import views.binding.ProductDetailV2Binding as ProductDetailBinding
import app.product.list.DisplayMode as OrderStatusUi
import app.product.list.MixAdapter
import app.product.list.ProductAdapter2
import extensions.boldWords
import extensions.formatHtml
import extensions.sizeText
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caltanor.core.R
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Customer
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.activities.ProductsActivityV2
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.Cart
import com.caltanor.core.singletons.CurrentOrder
import com.caltanor.core.ui.ClearFocusEditText
import com.caltanor.core.products.model.amountInCartText
import com.caltanor.core.products.model.eraseProductFromCart
import com.caltanor.core.products.model.promotionFullDescription

/**
 * Extends AuthActivity and overrides its onLoggedIn, onCustomerSaved and navigateBack hooks.
 */
class ProductDetailActivityV2 : AuthActivity() {

    /**
     * Assigned in onCreate before any other member reads it; reading a lateinit earlier throws.
     */
    lateinit var binding: ProductDetailBinding
    /**
     * Created near the end of onCreate; refreshProduct writes the cart total into it.
     */
    lateinit var cartBadgeDrawable: BadgeDrawable
    /**
     * In onCreate this is filled only on the path without a deep-link market id, from the mix's
     * products with nulls dropped. Every index into it uses binding.viewPager.currentItem.
     */
    @JvmField
    val products = ArrayList<Product>()
    /**
     * Backs the related-mix grid adapter; displayedMixes refers to this same list object, so
     * changes through either name reach the grid.
     */
    @JvmField
    val mixes = ArrayList<Mix>()
    /**
     * Taken from the "category" extra, or Category.createEmpty() when the extra is absent.
     */
    lateinit var category: Category
    /**
     * Null until setupPager runs.
     */
    var productAdapter: ProductAdapter2? = null
    /**
     * Passed to Cart.addProduct by addToCart; read from the "origin" extra with SEE_MORE as
     * default.
     */
    @JvmField
    var origin: OrderItemOrigin = OrderItemOrigin.SEE_MORE

    // Impulse Recommendations
    var alternativeRecommendations: List<ImpulseRecommendation>? = null
    /**
     * The productIds of this list and of alternativeRecommendations become the two exclusion
     * arrays in loadProductRecommendations; a null list yields an empty array.
     */
    @JvmField
    var recommendations: List<ImpulseRecommendation>? = null

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the layout's views, failing on the first required view that is missing
        val view = layoutInflater.inflate(2131558699, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws through missingView with the resource name if the view is absent;
        // lookups whose result is discarded still enforce that the view exists.
        ViewBindings.findChildViewById<ImageButton>(view, 2131361882) ?: missingView(2131361882)
        val descriptionText = ViewBindings.findChildViewById<TextView>(view, 2131361889) ?: missingView(2131361889)
        val amountEditText = ViewBindings.findChildViewById<ClearFocusEditText>(view, 2131361905) ?: missingView(2131361905)
        val cartButton = ViewBindings.findChildViewById<ImageButton>(view, 2131362006) ?: missingView(2131362006)
        ViewBindings.findChildViewById<LinearLayout>(view, 2131362305) ?: missingView(2131362305)
        val infoTabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131362393) ?: missingView(2131362393)
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, 2131362394) ?: missingView(2131362394)
        ViewBindings.findChildViewById<ImageView>(view, 2131362516) ?: missingView(2131362516)
        val prescriptionRetentionHint = ViewBindings.findChildViewById<LinearLayout>(view, 2131362740) ?: missingView(2131362740)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362797) ?: missingView(2131362797)
        ViewBindings.findChildViewById<ImageButton>(view, 2131362799) ?: missingView(2131362799)
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131362943) ?: missingView(2131362943)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131363021) ?: missingView(2131363021)
        ViewBindings.findChildViewById<AppBarLayout>(view, 2131363022) ?: missingView(2131363022)
        val totalPriceLabel = ViewBindings.findChildViewById<TextView>(view, 2131363033) ?: missingView(2131363033)
        ViewBindings.findChildViewById<TextView>(view, 2131363072) ?: missingView(2131363072)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131363089) ?: missingView(2131363089)
        val wholesaleAmountTextView = ViewBindings.findChildViewById<TextView>(view, 2131363116) ?: missingView(2131363116)
        // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
        val root = view as RelativeLayout
        binding = ProductDetailBinding(
            root, descriptionText, amountEditText, cartButton, infoTabLayout, scrollView,
            prescriptionRetentionHint, recyclerView, tabLayout, toolbar, totalPriceLabel, viewPager,
            wholesaleAmountTextView
        )
        setContentView(root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The casts throw if the extra holds another type; a missing extra falls back to the
        // default.
        category = if (intent.extras?.get("category") != null) intent.extras!!.get("category") as Category else Category.createEmpty()
        origin = if (intent.extras?.get("origin") != null) intent.extras!!.get("origin") as OrderItemOrigin else OrderItemOrigin.SEE_MORE
        // cartOrigin must mirror origin.
        cartOrigin = origin

        // With a deep-link market id of "5" and a loaded market "7", a non-empty cart raises the
        // erase dialog; an empty cart, a matching id or no loaded market goes straight to
        // initMarketSession.
        val deepLinkMarketId = getDeepLinkMarketId()
        if (deepLinkMarketId != null) {
            if (BrandSession.market?.id != null && deepLinkMarketId != BrandSession.market?.id) {
                if (!Cart.getInstance().cart.isEmpty()) {
                    val msgv = getString(R.string.cart_empty_new_market)
                    val msgi = getString(R.string.msg_erase)
                    val msgn = getString(R.string.msg_no)
                    val onConfirmCallback = CartExitAction(this)
                    val onCancelCallback = CartExitCancelAction(this)
                    // The dialog and the toast with the same message are only shown while the
                    // activity is not finishing; a toast failure is printed, not rethrown.
                    if (!isFinishing) {
                        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
                        alertDialogBuilder.setTitle(null)
                            .setMessage(msgv)
                            .setPositiveButton(msgi, PositiveCallbackClickListener(onConfirmCallback))
                            .setNegativeButton(msgn, NullSafeCallbackClickListener(onCancelCallback))
                        alertDialogBuilder.create().show()
                        try {
                            ToastHelper.show(this, msgv)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    initMarketSession()
                }
            } else {
                initMarketSession()
            }
        } else {
            // Bundle.getInt yields 0 for a missing key, the same as DEFAULT_INDEX. The "mix" extra
            // is required here: missing extras make the !! throw.
            val position: Int = if (intent.extras?.getInt("position") != null) intent.extras!!.getInt("position") else DEFAULT_INDEX
            val mix = intent.extras!!.get("mix") as Mix
            products.addAll(mix.products.filterNotNull())
            // The pager gets its adapter before the position is applied, and setupProductDetails
            // then reads the product at that position.
            setupPager()
            binding.viewPager.currentItem = position
            setupProductDetails()
        }
        cartBadgeDrawable = BadgeDrawable.create(this)

        binding.cartButton.addOnLayoutChangeListener(LayoutChangeDispatcher(this))
    }

    fun initMarketSession() {
        // Reseta o método de entrega quando a tela é a raiz da tarefa e não veio de um deeplink de loja
        if (isTaskRoot && intent.extras?.getString("deeplink_market_id") == null) {
            CurrentOrder.getInstance().deliveryMethod = null
        }
        // Also true when no deep-link id exists but a market is loaded, or when one exists and
        // none is loaded; each case clears the delivery method, mix cache, editing order and cart.
        if (getDeepLinkMarketId() != BrandSession.market?.id) {
            CurrentOrder.getInstance().deliveryMethod = null
            MixRepository.clearCache()
            Cart.saveEditingOrder(null)
            Cart.getInstance().clearCart()
        }
        // The loading dialog stays up for BrandLoadCallback to handle; a missing id loads brand 0,
        // and a non-numeric id makes toInt throw.
        LoadingDialogManager.show(this)
        BrandSession.loadBrand(getDeepLinkMarketId()?.toInt() ?: 0, BrandLoadCallback(this))
    }

    /**
     * Runs only when the stored customer has an id; ProductListsHandler receives the lists fetched
     * for the resolved market.
     */
    fun loadCustomerRecommendations() {
        Customer.loadFromStorage().id?.let { tryParsedInt ->
            AppServices.apiService.getMarketLists(
                tryParsedInt,
                ProductListsHandler(this),
                resolveMarketId()
            )
        }
    }

    /**
     * Fetches details for the product on the current page, passing 3 and excluding both
     * recommendation sets. Example: recommendations with productIds "12" and "40" send [12, 40]; a
     * non-numeric productId makes toInt throw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadProductRecommendations() {
        val markets = AppServices.apiService
        val itemId = products[binding.viewPager.currentItem].id
        val marketId = resolveMarketId()
        val excludeIDs = recommendations
            ?.map { it.productId.toInt() }
            ?.toIntArray()
            ?: intArrayOf()
        val excludeIDs2 = alternativeRecommendations
            ?.map { it.productId.toInt() }
            ?.toIntArray()
            ?: intArrayOf()

        markets.getItemDetails(itemId, excludeIDs, excludeIDs2, marketId, 3, ProductUpdateDispatcher(this) as (Product?, List<Product>?, String?) -> Unit)
    }

    /**
     * The "loja" query parameter of the intent's data wins over the "deeplink_market_id" extra;
     * null when neither is present.
     */
    fun getDeepLinkMarketId(): String? {
        var marketId = intent?.data?.getQueryParameter("loja")
        if (marketId == null) {
            intent.extras?.getString("deeplink_market_id")
                ?.let { marketId = it }
        }
        return marketId
    }

    /**
     * Refreshing on every resume picks up cart changes made on other screens.
     */
    override fun onResume() {
        super.onResume()

        refreshProduct()

        AnalyticsEvents.logScreenView(this,"tela_produto")

    }

    override fun onCustomerSaved(customer: Customer) {
    }

    /**
     * Completes the guest path of handleMenuActionForGuest by loading the customer's lists once
     * signed in.
     */
    override fun onLoggedIn(customer: Customer) {
        loadCustomerRecommendations()
    }

    /**
     * The adapter wraps the products list itself; tabs get one entry per page through the mediator
     * and are hidden when there are fewer than two products.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupPager() {
        productAdapter = ProductAdapter2(products, category)
        binding.viewPager.adapter = productAdapter
        productAdapter?.notifyDataSetChanged()
        TabLayoutMediator(binding.tabLayout, binding.viewPager, UniqueIdTabListener()).attach()
        binding.viewPager.registerOnPageChangeCallback(ProductPageChangeCallback(this))
        binding.tabLayout.visibility = if (products.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Example: no deep link and an editing order with marketId 42 give "42"; with none of the
     * three sources the result is "".
     */
    fun resolveMarketId(): String {
        var marketId = getDeepLinkMarketId()
        if (marketId == null)
            marketId = Cart.getEditingOrder()?.marketId?.toString()
        if (marketId == null)
            marketId = BrandSession.market?.id ?: ""
        return marketId
    }

    /**
     * Builds the related-mix grid and the quantity and info-tab controls for the product at the
     * current page.
     */
    fun setupProductDetails() {
        val adapter = MixAdapter(mixes, OrderStatusUi.GRID, category, HelpLambda(this, 2) as (Mix, Int) -> Unit, ActionDispatcher(this, 2) as (Product) -> Unit, ActionHandler(this), false)
        binding.recyclerView.itemAnimator = null
        val mLayoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter

        val currentProduct = products[binding.viewPager.currentItem]
        // Products with amountInKilo set get a disabled quantity field; others can be typed into.
        currentProduct.amountInKilo?.let {
            binding.amountEditText.isEnabled = false
        } ?: binding.amountEditText.let { it.isEnabled = true }

        binding.amountEditText.addTextChangedListener(ProductQuantityWatcher(this))
        binding.amountEditText.setOnEditorActionListener(QuantityEditorActionListener2(this))

        updateWholesaleLabel()

        // The description tab is always added; a second tab is added only when a promotion or
        // non-empty additional info yields text.
        val selectedTabColor = ContextCompat.getColor(this, R.color.primaryColor)
        binding.infoTabLayout.run {
            setSelectedTabIndicatorColor(selectedTabColor)
            addTab(newTab().setText(R.string.tab_title_description))
        }

        val items = ArrayList<String>()
        if (currentProduct.promotionId != null) {
            items.add("<b>Promoção:</b> ${currentProduct.promotionFullDescription}")
        }
        if (currentProduct.additionalInfo != null && currentProduct.additionalInfo!!.isNotEmpty()) {
            items.add("<b>Descrição:</b> ${currentProduct.additionalInfo}")
        }
        // Example: a promotion alone gives one item and a non-empty string, so the second tab
        // appears; items are separated by a blank line before HTML formatting.
        val joinedItems = items.joinToString("\n\n")

        if (joinedItems.isNotEmpty()) {
            binding.infoTabLayout.addTab(binding.infoTabLayout.newTab().setText(R.string.tab_title_prescription))
            binding.descriptionText.text = joinedItems.formatHtml()
        }
        binding.infoTabLayout.addOnTabSelectedListener(ProductTabSelectedListener(this))
    }

    /**
     * From a deep link with a market loaded, restarts the products home (V2 when the brand uses
     * the new home) in a cleared task; otherwise just finishes.
     */
    override fun navigateBack() {
        if (getDeepLinkMarketId() != null && BrandSession.market != null) {
            val intent = Intent(this, if (BrandSession.brand?.isUseNewHome == true)
                ProductsActivityV2::class.java else ProductsActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            finish()
        }
    }

    /**
     * Takes a View only so it can serve as a click handler.
     */
    fun back(view: View) {
        navigateBack()
    }

    /**
     * Removes the product on the current page from the cart, then refreshes the amount, total and
     * labels.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeFromCart(view: View) {
        val p = products[binding.viewPager.currentItem]
        Cart.getInstance().removeProduct(p)
        refreshProduct()
    }

    /**
     * The refresh runs in the callback given to Cart.addProduct, together with this screen's
     * origin.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addToCart(view: View) {
        val p = products[binding.viewPager.currentItem]
        Cart.getInstance().addProduct(p, this, origin) {
            refreshProduct()
        }
    }

    /**
     * Returns early while products is empty, so no index is read before the list is filled.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshProduct() {
        if (products.isEmpty()) {
            return
        }

        val p = products[binding.viewPager.currentItem]
        cartBadgeDrawable.number = Cart.getInstance().totalAmount
        // Text is only replaced when it differs, since setText would fire the quantity watcher
        // again and reset the cursor while the user types.
        if (p.amountInCartText != binding.amountEditText.text.toString()) {
            binding.amountEditText.setText(p.amountInCartText)
        }
        binding.totalPriceLabel.text = p.totalInCart.formatted()
        binding.totalPriceLabel.sizeText(currencySymbol(), 16)

        binding.recyclerView.adapter?.notifyDataSetChanged()

        // The retention hint shows only for products that hold a prescription.
        binding.prescriptionRetentionHint.visibility = if (p.holdsPrescription) View.VISIBLE else View.GONE

        updateWholesaleLabel()
    }

    /**
     * Example with a pack of 6: 14 in cart gives 2 packs and 2 units; 12 gives 2 packs only; 4
     * gives 4 units only. The label is hidden when the pack size is 1 or null, there is no
     * promotion, or the cart amount is 0.
     */
    fun updateWholesaleLabel() {
        val p = products[binding.viewPager.currentItem]
        val wholesalePackAmount = p.wholesalePackAmount ?: 1

        fun showWholeSaleText(string: String, boldStrings: List<String>) {
            binding.wholesaleAmountTextView.text = string
            binding.wholesaleAmountTextView.boldWords(boldStrings)
            binding.wholesaleAmountTextView.visibility = View.VISIBLE
        }

        if (wholesalePackAmount > 1 && p.promotionId != null && p.amountInCart > 0) {
            val cartAmount = p.amountInCart
            val packAmount: Int = cartAmount / wholesalePackAmount
            // With no full pack the remainder equals the whole cart amount, so both branches
            // agree.
            val unitsAmount: Int = if (packAmount > 0) cartAmount.rem(wholesalePackAmount) else cartAmount
            if (packAmount > 0 && unitsAmount > 0) {
                val string = getString(R.string.wholesale_format, packAmount, unitsAmount)
                val boldStrings = listOf(packAmount.toString(), unitsAmount.toString())
                showWholeSaleText(string, boldStrings)
            } else if (packAmount > 0 && unitsAmount == 0) {
                val string = getString(R.string.wholesale_format_package, packAmount)
                val boldStrings = listOf(packAmount.toString())
                showWholeSaleText(string, boldStrings)
            } else {
                val string = getString(R.string.wholesale_format_units, unitsAmount)
                val boldStrings = listOf(unitsAmount.toString())
                showWholeSaleText(string, boldStrings)
            }
        } else {
            binding.wholesaleAmountTextView.visibility = View.GONE
        }
    }

    /**
     * Takes a View for click use; swaps the quantity field's background to the card drawable.
     */
    fun changeProductAmount(view: View) {
        val modal = ContextCompat.getDrawable(this, R.drawable.card)
        @Suppress("DEPRECATION")
        binding.amountEditText.background = modal
    }

    /**
     * An order being edited always opens the editing checkout; otherwise the brand's new-home
     * flag, false when no brand is loaded, picks the cart screen.
     */
    fun openCart(view: View) {
        val isUseNewHome = BrandSession.brand?.isUseNewHome ?: false
        val target = if (Cart.getEditingOrder() == null) {
            if (isUseNewHome)
                CartActivityV2::class.java
            else
                CartActivity::class.java
        } else OrderEditingCheckoutActivity::class.java
        startActivity(Intent(this, target))
    }

    /**
     * Menu item ids reuse the string resource ids of their titles; getOrNull keeps the check state
     * false instead of throwing when products is empty.
     */
    fun showMenu(view: View) {
        val menuHelper = PopupMenu(this, view)
        menuHelper.menu.add(R.id.grupo1, R.string.delete_product, 0, R.string.delete_product)
        menuHelper.menu.add(R.id.grupo1, R.string.accept_alternatives, 1, R.string.accept_alternatives)
            .setCheckable(true)
            .setChecked(products.getOrNull(binding.viewPager.currentItem)?.alternativePermission == true)
        // The add-to-list and note items, which the menu handler app.callbacks.ResultRouter answers.
        menuHelper.menu.add(R.id.grupo1, R.string.add_in_list, 2, R.string.add_in_list)
        menuHelper.menu.add(R.id.grupo1, R.string.add_observation, 3, R.string.add_observation)
        val menuInflater = menuHelper.menuInflater
        // Delete erases the product and refreshes; the alternatives item flips its check and
        // stores it on the product. Every click is also forwarded to ResultRouter, whose result
        // the listener returns.
        menuHelper.setOnMenuItemClickListener { menuItem: android.view.MenuItem ->
            val itemId = menuItem.itemId
            if (itemId == R.string.delete_product) {
                products[binding.viewPager.currentItem]
                    .eraseProductFromCart()
                refreshProduct()
            } else if (itemId == R.string.accept_alternatives) {
                menuItem.isChecked = !menuItem.isChecked
                products[binding.viewPager.currentItem]
                    .alternativePermission = menuItem.isChecked
            }
            // Other items (add to list, note) go to the menu handler; it returns false for unknown ones.
            app.callbacks.ResultRouter(this, STATE).onMenuItemClick(menuItem)
        }
        // menu_product_detail is inflated into the same menu after the four items added above.
        menuInflater.inflate(R.menu.menu_product_detail, menuHelper.menu)
        menuHelper.show()
    }

    // Members under the names the Java callbacks of this screen use.

    /** The related products list (the same list as mixes). */
    @JvmField
    val displayedMixes: ArrayList<Mix> = mixes

    /** The origin the cart additions of this screen carry; set with origin in onCreate. */
    @JvmField
    var cartOrigin: OrderItemOrigin = OrderItemOrigin.SEE_MORE

    /** Cross-sell recommendations matched when a related product is opened (none until loaded). */
    @JvmField
    var crossSellRecommendations: List<ImpulseRecommendation>? = null

    /** "Add to list" for a signed-in customer: the customer's lists are loaded to pick one. */
    fun handleMenuActionForUser() = loadCustomerRecommendations()

    /** "Add to list" for a guest: the sign-in starts; onLoggedIn then loads the lists. */
    fun handleMenuActionForGuest() = startSignIn()

    /** The market of this screen (deep link, editing order or loaded market). */
    fun getMarketId(): String = resolveMarketId()

    /** The market id the list requests of this screen are sent with. */
    fun getTrackingId(): String = resolveMarketId()

    /** After the recommendations answer (ProductDetailLoader): the related products asked with them. */
    fun refreshContent() = loadProductRecommendations()

    /**
     * Like updateCartControls, this is just refreshProduct.
     */
    fun updateProductViews() = refreshProduct()

    fun updateCartControls() = refreshProduct()

    /** The details of the product now shown in the pager. */
    fun updateProductInfo() = setupProductDetails()

    /**
     * Same request as refreshContent.
     */
    fun loadRelatedProducts() = loadProductRecommendations()

    /**
     * Each call attaches another mediator and page-change callback to the pager.
     */
    fun configureViewPager() = setupPager()

    /**
     * Same as updateProductInfo.
     */
    fun setupProductGrid() = setupProductDetails()

    companion object {
        // Page shown when the intent gives no position.
        const val DEFAULT_INDEX = 0

        /** The page shown first, under the name the Java callbacks read. */
        const val INITIAL_INDEX = DEFAULT_INDEX

        /** The same default page, under the name the dialog listeners read. */
        const val DEFAULT_VALUE = DEFAULT_INDEX

        /** The screen state the menu callback reads (no other state is kept). */
        const val STATE = 0
    }
}
