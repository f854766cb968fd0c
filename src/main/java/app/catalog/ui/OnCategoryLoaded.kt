package app.catalog.ui

import com.caltanor.core.products.model.Category

/**
 * Runs once the category selected on the sections screen is ready (its subcategories known): the
 * filter tabs are built for it.
 */
class OnCategoryLoaded(private val fragment: CategoryProductsFragment, private val category: Category?) : () -> Unit {
    override fun invoke() {
        fragment.updateFilterTabs(category)
    }
}
