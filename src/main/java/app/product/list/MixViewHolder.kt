/*
 * Binds one mix into a horizontal product list inside a recycled row. The holder owns a product
 * list that is refilled on every bind. The first bind builds a ProductAdapter around that same
 * list object. Later binds only swap the mix and display mode on the existing adapter and redraw
 * it.
 */
package app.product.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import views.binding.PagerBinding

class MixViewHolder(
    @JvmField
    val binding: PagerBinding,
    val width: Int?,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * The adapter receives this exact list object once, so it is cleared and refilled in place
     * rather than replaced.
     */
    val products = arrayListOf<Product>()

    fun bind(
        mix: Mix,
        viewPool: RecyclerView.RecycledViewPool,
        displayMode: DisplayMode,
        onMixClick: (mix: Mix, position: Int) -> Unit,
        onAddClick: (product: Product) -> Unit,
        onLongClick: (product: Product) -> Unit,
    ): Unit =
        binding.run {
            if (width != null) {
                rootLayout.layoutParams.width = width
                rootLayout.requestLayout()
            }
            products.run {
                clear()
                addAll(mix.products.filterNotNull())
            }
            (listContainer as RecyclerView).run {
                // A null adapter marks this holder's first bind, so the setup below runs once per
                // view.
                if (adapter == null) {
                    val newAdapter = ProductAdapter(
                        products = products,
                        mix = mix,
                        displayMode = displayMode,
                        onItemClick = onMixClick,
                        onAddClick = onAddClick,
                        onLongClick = onLongClick,
                    )
                    newAdapter.setHasStableIds(true)
                    itemAnimator = null
                    adapter = newAdapter
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    (indicatorView as ScrollingPagerIndicator).attachToPager(this, RecyclerViewAttacher())
                    setRecycledViewPool(viewPool)
                } else {
                    (adapter as ProductAdapter).mix = mix
                    (adapter as ProductAdapter).displayMode = displayMode
                    // A full refresh is needed because the products were replaced in place without
                    // per-item change notices.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
}
