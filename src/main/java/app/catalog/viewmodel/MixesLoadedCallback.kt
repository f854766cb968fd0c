package app.catalog.viewmodel

import app.home.HomeViewModel
import com.caltanor.core.products.model.Category

/**
 * Result of the subcategories request of a category on the sections screen. Subcategories found
 * are kept on the category and the first is selected (which loads its mixes); otherwise the mixes
 * of the category itself are loaded. onLoaded runs either way.
 */
class MixesLoadedCallback(
    private val category: Category?,
    private val viewModel: HomeViewModel,
    private val onLoaded: () -> Unit
) : (List<Category>?, String?) -> Unit {
    override fun invoke(subcategories: List<Category>?, error: String?) {
        if (error == null && category != null && !subcategories.isNullOrEmpty()) {
            category.subcategories = subcategories
            viewModel.setSubcategory(subcategories.first())
        } else {
            viewModel.refreshMixes()
        }
        onLoaded()
    }
}
