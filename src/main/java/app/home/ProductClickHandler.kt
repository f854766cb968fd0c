package app.home

import app.catalog.ui.ProductFragmentBase
import app.crm2.AnalyticsEvents
import com.caltanor.core.products.model.Product

/**
 * The add button of a product in the lists of a home fragment (kind 1: the new home,
 * OrderFragment): the product goes into the cart and the add is logged.
 */
class ProductClickHandler(private val target: Any?, private val kind: Int) : (Product) -> Unit {
    override fun invoke(product: Product) {
        val fragment = target as ProductFragmentBase
        fragment.addToCart(product)
        AnalyticsEvents.logAddToCart(fragment.requireActivity(), product)
    }
}
