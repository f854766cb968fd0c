package listeners

import app.catalog.ui.ProductFragmentBase
import com.caltanor.core.products.model.Mix

/**
 * A product tile of a mix in a home fragment (kind 1: the offers section, OrderPaymentFragment):
 * opens the product detail on the tapped product of the mix.
 */
class MixClickListener(private val fragment: ProductFragmentBase, private val kind: Int) : (Mix, Int) -> Unit {
    override fun invoke(mix: Mix, position: Int) {
        fragment.openProductDetail(mix, position)
    }
}
