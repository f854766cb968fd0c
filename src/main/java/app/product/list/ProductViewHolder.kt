/*
 * A view holder for promo item rows that passes its binding and callbacks to ProductListHost. Its
 * static helper switches a row between the primary add button and the in-cart quantity display,
 * based on the product's cart amount.
 */
package app.product.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.components.DimensionUtils
import com.caltanor.core.CoreApplication
import com.caltanor.core.products.model.Product
import com.caltanor.core.products.model.amountInCartText
import views.binding.ItemPromoBinding

class ProductViewHolder(
    binding: ItemPromoBinding,
    onAddClick: ((Product) -> Unit)?,
    onLongClick: ((Product) -> Unit)?
) : ProductListHost(binding, onAddClick, onLongClick) {

    val fixedWidth: Int? = null

    companion object {
        @JvmStatic
        fun updateCartControls(holder: ProductViewHolder, product: Product) {
            with(holder.binding) {
                val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
                if (product.amountInCart > 0) {
                    layoutParams.bottomMargin =
                        DimensionUtils.dpToPx(CoreApplication.getContext(), 25)
                    amountContainer.visibility = View.VISIBLE
                    primaryAddButton.visibility = View.GONE
                    amountTextView.text = product.amountInCartText
                } else {
                    layoutParams.bottomMargin =
                        DimensionUtils.dpToPx(CoreApplication.getContext(), 5)
                    primaryAddButton.visibility = View.VISIBLE
                    amountContainer.visibility = View.GONE
                }
                // Setting the params again is what makes the view lay itself out with the new
                // margin; changing the margin field alone does not.
                imageView.layoutParams = layoutParams
            }
        }
    }
}
