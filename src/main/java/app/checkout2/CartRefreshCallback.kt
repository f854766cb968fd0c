/*
 * A function object that SeeMoreBottomSheet runs after a change: it redraws the sheet's list and,
 * when the host activity is a CartActivity, refreshes the cart and then its tax labels.
 */
package app.checkout2

import com.caltanor.core.activities.CartActivity

class CartRefreshCallback(
    val owner: SeeMoreBottomSheet
) : () -> Unit {
    override fun invoke() {
        val adapter = owner.binding.recyclerView.adapter
        adapter?.notifyDataSetChanged()
        val activity = owner.activity
        if (activity is CartActivity) {
            activity.refreshCart()
            activity.updateTaxLabels()
        }
    }
}
