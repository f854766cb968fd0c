/*
 * Routes clicks for a notice dialog, an action dialog, the tutorial pager and the cart checkout
 * button through one listener chosen by the kind number. target is cast per branch, so a
 * mismatched kind and target throw ClassCastException. The checkout branch proceeds straight away
 * when recommendations were already offered or the cart is empty; otherwise it asks the API for
 * recommendations from one random cart product. In that case it hands CartCheckoutAction to
 * RecommendedProductsCallback instead of running it directly.
 */
package app.checkout2

import android.app.Activity
import android.view.View
import app.impulse.BrandSession
import app.listeners.CartCheckoutAction
import app.listeners.RecommendedProductsCallback
import services.AppServices
import app.tabs.LoadingDialogManager
import com.caltanor.core.TutorialAppActivity
import com.caltanor.core.activities.CartActivityV2
import app.checkout2.CartInstance as Cart

class SwitchClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val dlg = target as AppNoticeDialog
                // shouldCloseApp ends the whole task; otherwise only the dialog closes.
                if (dlg.appNotice.shouldCloseApp) {
                    (dlg.context as Activity).finishAndRemoveTask()
                } else {
                    dlg.dismiss()
                }
            }
            1 -> {
                val dlg = target as ActionDialog
                // The primary action runs before the dismiss, while the dialog is still attached.
                dlg.onPrimaryAction?.invoke()
                dlg.dismiss()
            }
            2 -> {
                val activity = target as TutorialAppActivity
                // Moves the tutorial forward one page from the current one.
                activity.bindingTutorial.viewPager.currentItem += 1
            }
            else -> {
                val activity = target as CartActivityV2
                val proceed = CartCheckoutAction(activity)
                if (activity.recommendationsChecked) {
                    proceed.invoke()
                } else {
                    // The empty-cart check also keeps random() below from throwing on an empty
                    // list.
                    if (Cart.instance.getProducts().isEmpty()) {
                        proceed.invoke()
                    } else {
                        // Ask for recommendations based on a random product of the cart
                        LoadingDialogManager.show(activity)
                        val api = AppServices.instance.apiService()
                        val productId = Cart.instance.getProducts().random().id
                        val market = BrandSession.market
                        // market?.id.toString() yields the text null when no market is set;
                        // proceed now depends on RecommendedProductsCallback.
                        api.loadRecommendedProducts(
                            productId,
                            IntArray(0),
                            IntArray(0),
                            market?.id.toString(),
                            6,
                            RecommendedProductsCallback(proceed, activity)
                        )
                        // Runs as soon as loadRecommendedProducts returns, not when the callback
                        // fires.
                        LoadingDialogManager.dismiss()
                    }
                }
            }
        }
    }
}

/**
 * True once the recommended products were offered for this cart: RecommendedProductsCallback sets
 * the preference when it opens the sheet, and the products screen clears it when the cart changes.
 */
private val CartActivityV2.recommendationsChecked: Boolean
    get() = service.getBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS")
