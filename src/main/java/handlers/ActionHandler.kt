package handlers

import com.caltanor.core.activities.ProductDetailActivityV2
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.Cart

/**
 * The remove callback of the related-products grid on ProductDetailActivityV2: one unit of the
 * product leaves the cart and the screen shows the new amounts.
 */
class ActionHandler(val activity: ProductDetailActivityV2) : (Product) -> Unit {
    override fun invoke(product: Product) {
        Cart.decrementProduct(Cart.getInstance(), product)
        activity.refreshProduct()
    }
}
