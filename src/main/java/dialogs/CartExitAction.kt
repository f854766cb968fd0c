package dialogs

import com.caltanor.core.activities.ProductDetailActivityV2
import com.caltanor.core.singletons.Cart

/**
 * Confirm callback of the "erase the cart for the new market" prompt on ProductDetailActivityV2:
 * the cart of the old market is emptied and the deep link's market is loaded.
 */
class CartExitAction(val activity: ProductDetailActivityV2) : () -> Unit {
    override fun invoke() {
        Cart.getInstance().clearCart()
        activity.initMarketSession()
    }
}
