/*
 * Shows the items of a product list that arrives in the launching intent under "list". Each
 * onResume reloads the items, the owner flag and the update time from the API, refills
 * productListItems in place and redraws through refreshUi. The adapter's plus and minus callbacks
 * edit that same list only in memory. syncList sends the list to the server on onStop and on back
 * navigation unless isSaving is set. The menu, cart, share and rename flows use listeners and
 * callbacks that receive this activity and read productList from it.
 */
package com.caltanor.core.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ProductListItemAdapter
import app.crm2.AnalyticsEvents
import app.format.formatDate
import app.format.formatTime
import app.impulse.BrandSession
import app.navigation.ActivityNavigator
import services.AppServices
import app.tabs.LoadingDialogManager
import app.ui.components.DialogRedirectLambda
import app.toast.ToastHolder
import com.caltanor.core.R
import com.caltanor.core.model.Customer
import com.caltanor.core.model.ProductList
import com.caltanor.core.model.ProductListItem
import com.caltanor.core.singletons.Cart
import login2.BackAwareActivity
import views.binding.ProductListDetailBinding as HeaderBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProductListDetailActivity : BackAwareActivity() {

    private lateinit var binding: HeaderBinding
    /**
     * Alias of receivedList: both names read and write one lateinit field, so reading either
     * before onCreate assigns it throws.
     */
    var productList: ProductList
        get() = receivedList
        set(value) {
            receivedList = value
        }

    /** The list shown, under the name the list callbacks use (a public field for Java callers). */
    lateinit var receivedList: ProductList
    /**
     * Set only by a successful fetchList; showMenu adds the share and delete entries only while it
     * is true.
     */
    private var isOwner = false
    /**
     * Null until the first successful fetchList parses the server date.
     */
    private var updatedAt: Date? = null
    /**
     * The adapter is given this same ArrayList, so fetchList clears and refills it instead of
     * replacing it, and every edit is followed by notifyDataSetChanged.
     */
    private val productListItems = ArrayList<ProductListItem>()

    /**
     * syncList skips the upload while this is true.
     */
    private var isSaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.headerView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The launching intent must carry a ProductList under "list"; a missing or different extra
        // makes this cast throw.
        productList = intent.extras?.get("list") as ProductList
        supportActionBar?.title = productList.name
        // Plus callback: indexOf matches by equality, so the first equal entry is replaced by a
        // copy with amount one higher, for example 2 becomes 3.
        val adapter = ProductListItemAdapter(productListItems, { productListItem ->
            productListItems[productListItems.indexOf(productListItem)] = productListItem.copy(
                amount = productListItem.amount + 1
            )
            binding.containerGroup.adapter?.notifyDataSetChanged()
        }, { productListItem ->
            if (productListItem.amount <= 1) {
                productListItems.remove(productListItem)
            } else {
                productListItems[productListItems.indexOf(productListItem)] = productListItem.copy(
                    amount = productListItem.amount - 1
                )
            }
            binding.containerGroup.adapter?.notifyDataSetChanged()
        })

        binding.containerGroup.layoutManager = LinearLayoutManager(this)
        binding.containerGroup.adapter = adapter

        val intent = intent
        val context = applicationContext
        val action = intent.action
        val data = intent.data
        // A VIEW intent with data restarts the app at SplashActivity in a new, cleared task, after
        // this screen has already been set up.
        if (Intent.ACTION_VIEW == action && data != null) {
            ActivityNavigator.startActivityNewTask(
                context,
                SplashActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }

    /**
     * Only the deep-link check runs here; the new intent's "list" extra is not read, so
     * productList keeps the list from onCreate.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        val intent = newIntent
        val context = applicationContext
        val action = intent.action
        val data = intent.data
        // Same deep-link check as onCreate, read from the newly delivered intent.
        if (Intent.ACTION_VIEW == action && data != null) {
            ActivityNavigator.startActivityNewTask(
                context,
                SplashActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }

    /**
     * Uploads before finishing; onStop calls syncList again once the activity stops.
     */
    override fun navigateBack() {
        syncList()
        finish()
    }

    /**
     * Entries are added with orders 0 to 4 and only owners get share and delete; the menu resource
     * is then inflated into the same menu, so its items are added as well.
     */
    fun showMenu(view: View?) {
        view?.let {
            val popupMenu = PopupMenu(this, it)
            popupMenu.menu.apply {
                add(R.id.productListDetailMenuGroup, R.id.productListDetailLoadCartItem, 0, R.string.productListDetailLoadCartItem)
                add(R.id.productListDetailMenuGroup, R.id.productListDetailAddToCartItem, 1, R.string.productListDetailAddToCartItem)
                add(R.id.productListDetailMenuGroup, R.id.productListDetailAddProductItem, 2, R.string.productListDetailAddProductItem)
                if (isOwner) {
                    add(R.id.productListDetailMenuGroup, R.id.productListDetailShareListItem, 3, R.string.productListDetailShareListItem)
                    add(R.id.productListDetailMenuGroup, R.id.productListDetailDeleteListItem, 4, R.string.productListDetailDeleteListItem)
                }
            }
            popupMenu.menuInflater.apply {
                popupMenu.setOnMenuItemClickListener(ProductListMenuListener(this@ProductListDetailActivity))
                inflate(R.menu.product_list_detail_menu, popupMenu.menu)
            }
            popupMenu.show()
        }
    }

    fun back(view: View) {
        navigateBack()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen replaces local items with the server copy; onStop has already
        // requested an upload of local edits.
        fetchList()
        AnalyticsEvents.logScreenView(this, "tela_detalhes_da_lista_de_compras")
    }

    override fun onStop() {
        super.onStop()
        syncList()
    }

    fun refresh(view: View) {
        fetchList()
    }

    fun fetchList() {
        // Mostra loading
        LoadingDialogManager.show(this@ProductListDetailActivity)

        // The callback dismisses the loading dialog only if it is still showing, on both the
        // success and the error path.
        AppServices.apiService.loadProductList(productList.id, fun(products, owner, date, error) {
            // Tira o loading
            val loadingDialog = LoadingDialogManager.dialog
            if (loadingDialog != null && loadingDialog.isShowing) {
                LoadingDialogManager.dialog?.dismiss()
            }
            if (error == null) {
                val regex = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
                val formatter = SimpleDateFormat(regex, Locale("pt", "br"))
                // parse throws ParseException when the date does not match the pattern.
                updatedAt = formatter.parse(date)
                isOwner = owner
                productListItems.apply {
                    clear()
                    addAll(products)
                }
                refreshUi(this@ProductListDetailActivity)
            } else {
                val message = "Ocorreram erros ao consultar sua lista de compras ($error)"
                Log.d("A", message)
                // Cancels the toast held in ToastHolder before showing this one, so a new message
                // replaces the previous one.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                val toast = Toast.makeText(this@ProductListDetailActivity, message, Toast.LENGTH_LONG)
                ToastHolder.toast = toast
                toast.show()
            }
        })
    }

    private fun syncList() {
        if (!isSaving) {
            // Falls back to an empty string when no market is in session.
            val brandId = BrandSession.market?.id.orEmpty()
            val customerId = Customer.loadFromStorage().id?.toInt()
            // Skips the upload when the stored customer has no id.
            if (customerId != null) {
                // toList copies the items first; a row with productId 7 and amount 2 becomes a map
                // of "product_id" 7 and "amount" 2.
                val items = productListItems.toList().map {
                    mapOf(
                        "product_id" to it.productId,
                        "amount" to it.amount
                    )
                }
                AppServices.apiService.updateList(brandId, productList.id, productList.name, customerId, items, true)
            }
        }
    }

    fun addListToCart(view: View) {
        if (productListItems.count() > 0) {
            // Keyed by productId, so if two rows share an id the later amount wins: rows (5, 2)
            // and (5, 3) give 5 to 3.
            val productAmountMap = mutableMapOf<Int, Int>()
            productListItems.toList().forEach {
                productAmountMap[it.productId] = it.amount
            }
            // Mostra loading
            LoadingDialogManager.show(this@ProductListDetailActivity)
            Cart.getInstance().addProducts(productAmountMap) {
                // Tira o loading
                val loadingDialog = LoadingDialogManager.dialog
                if (loadingDialog != null && loadingDialog.isShowing) {
                    LoadingDialogManager.dialog?.dismiss()
                }
                // CartActivityV2 opens only when the brand's isUseNewHome is true; a null brand or
                // false opens CartActivity.
                val target = if (BrandSession.brand?.isUseNewHome == true) {
                    CartActivityV2::class.java
                } else {
                    CartActivity::class.java
                }
                startActivity(Intent(this@ProductListDetailActivity, target))
            }
        } else {
            Log.d("A", "lista vazia")
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(this@ProductListDetailActivity, "lista vazia", Toast.LENGTH_SHORT)
            ToastHolder.toast = toast
            toast.show()
        }
    }

    /** Takes the phone typed in the share dialog, looks its customer up and asks to share the list with them. */
    class SearchCallback(private val activity: ProductListDetailActivity) : (String) -> Unit {
        override fun invoke(phone: String) {
            LoadingDialogManager.show(activity)
            // The phone goes to the lookup as typed, unlike ProductEntryDialogListener, which
            // formats it first.
            AppServices.apiService.findCustomerByPhone(phone, DialogRedirectLambda(activity, phone))
        }
    }

    /** Takes the new name typed in the rename dialog and saves it, as ProductListShareListener does. */
    class MessageCallback(activity: ProductListDetailActivity) : (String?) -> Unit {
        private val listener = ProductListShareListener(activity)

        override fun invoke(text: String?) {
            listener.invoke(text)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Lives in the companion so callbacks that hold the activity can redraw it; it reads the
         * private binding, so it needs onCreate to have run, and a null updatedAt is written into
         * the text as "null".
         */
        fun refreshUi(activity: ProductListDetailActivity) {
            activity.supportActionBar?.title = activity.productList.name
            activity.binding.titleText.text = "Atualizado em: ${activity.updatedAt?.formatDate()} às ${activity.updatedAt?.formatTime()}"
            activity.binding.containerGroup.adapter?.notifyDataSetChanged()
        }
    }
}
