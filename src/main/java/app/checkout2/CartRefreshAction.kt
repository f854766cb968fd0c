/*
 * Redraws the products list, refreshes the cart and its tax labels when the sheet sits on a
 * CartActivity, then updates the sheet's total label.
 */
package app.checkout2

import com.caltanor.core.activities.CartActivity

class CartRefreshAction(private val context: ProductsBottomSheet) : () -> Unit {

    override fun invoke() {
        context.binding.productsList.adapter?.notifyDataSetChanged()
        if (context.activity is CartActivity) {
            val activity = context.activity as CartActivity
            activity.refreshCart()
            activity.updateTaxLabels()
        }
        context.updateTotalLabel()
    }

}
