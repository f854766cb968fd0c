package callbacks

import com.caltanor.core.activities.ProductDetailActivityV2

/**
 * Cancel callback of the "erase the cart for the new market" prompt on ProductDetailActivityV2:
 * the cart is kept, so the product of the other market is not shown and the screen closes.
 */
class CartExitCancelAction(val activity: ProductDetailActivityV2) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
