/*
 * Shows the mixes of the category selected in the shared cartViewModel as a three-column grid,
 * with a category bar and a subcategory tab strip. onCreateView binds the required views, builds a
 * MixAdapter from the view model's current mixes, category and display mode, and then observes two
 * LiveData values. The loading value switches between a skeleton placeholder, the list and an
 * empty-state text. The category value recolours the bar, warns about bulk categories and picks
 * subcategories: ones it already has, ones built locally for offers, ones fetched from the API, or
 * none for local categories. Category and display mode must already be set when the view is
 * created, since both are read with !!.
 */
package app.catalog.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.account.loggedInCustomer
import app.product.list.DisplayMode
import app.product.list.MixAdapter
import app.catalog.viewmodel.MixesLoadedCallback
import views.binding.FragmentBinding
import app.navigation.ActivityNavigator
import app.impulse.BrandSession
import app.messages.ActivityMessages
import services.AppServices
import app.ui.components.DimensionUtils
import com.google.android.material.tabs.TabLayout
import com.caltanor.core.CoreApplication
import com.caltanor.core.R
import com.caltanor.core.model.Customer
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CategoryProductsFragment : ProductFragmentBase() {
    lateinit var binding: FragmentBinding
    /**
     * Holds the current skeleton so the next loading change can hide it. It is null until loading
     * first turns true.
     */
    var loadingPlaceholder: SkeletonScreen? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun bindProducts() { binding.mixesRv.adapter?.notifyDataSetChanged() }

    fun updateFilterTabs(category: Category?) {
        val subcategories = category?.subcategories?.takeUnless { it.isEmpty() }
        if (category != null && subcategories != null) {
            binding.filtersTabLayout.visibility = View.VISIBLE
            binding.filtersTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            // Old listeners and tabs are cleared first so a repeated call does not stack duplicate
            // tabs.
            binding.filtersTabLayout.clearOnTabSelectedListeners()
            binding.filtersTabLayout.removeAllTabs()
            binding.filtersTabLayout.addTab(binding.filtersTabLayout.newTab().apply { setText("Todos") })
            subcategories.forEach { subcategory ->
                binding.filtersTabLayout.addTab(binding.filtersTabLayout.newTab().apply { setText(subcategory?.displayName) })
            }
            // The tab strip's first child holds the tab views, and the loop runs over subcategory
            // indices, so n subcategories give n+1 tabs and the first n get a 16dp right margin.
            // For example, 3 subcategories give 4 tabs, and only the last has no margin.
            subcategories.forEachIndexed { i, _ ->
                val child: View = (binding.filtersTabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                (child.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0, 0, DimensionUtils.dpToPx(requireContext(), 16), 0
                )
                child.requestLayout()
            }
        } else binding.filtersTabLayout.visibility = View.GONE
        val selectedCategory: Category? = cartViewModel.category().value
        val selectedSubcategory: Category? = cartViewModel.subcategory().value
        // The listener gets the category passed in and the view model's category as read at this
        // moment. It is added whether the strip is shown or hidden.
        binding.filtersTabLayout.addOnTabSelectedListener(SubcategoryTabListener(this, category, selectedCategory))
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.content_category_products, null, false)
        // Each required view is looked up, and a missing one throws a NullPointerException naming
        // its resource. main_banner is only checked for presence, not kept.
        val categoriesTabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.categoriesTabLayout).let { it ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.categoriesTabLayout)}") }
        val emptyTextView = ViewBindings.findChildViewById<TextView>(view, R.id.emptyTextView).let { it ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.emptyTextView)}") }
        val filtersTabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.filtersTabLayout).let { it ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.filtersTabLayout)}") }
        val mixesRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.mixesRv).let { it ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mixesRv)}") }
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.main_banner) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.main_banner)}")
        binding = FragmentBinding(view as ConstraintLayout, categoriesTabLayout, emptyTextView, filtersTabLayout, mixesRv)
        // Missing mixes fall back to an empty list, while a missing category or display mode
        // throws.
        val mixes: List<Mix> = cartViewModel.mixes().value ?: emptyList()
        val category: Category = cartViewModel.category().value!!
        val displayMode: DisplayMode = cartViewModel.displayMode().value!!
        val onMixClick = DualArgLambda(0, this) as (Mix, Int) -> Unit
        val onProductClick = UiActionLambda(this, 1) as (Product) -> Unit
        val onProductAction = CartActionLambda(this, 1) as (Product) -> Unit
        val mixesAdapter = MixAdapter(mixes, displayMode, category, onMixClick, onProductClick, onProductAction, false)
        mixesAdapter.setHasStableIds(true)
        binding.mixesRv.adapter = mixesAdapter
        // The grid has three columns.
        binding.mixesRv.layoutManager = GridLayoutManager(context, 3)
        cartViewModel.loading().observe(viewLifecycleOwner, LiveDataObserver { value ->
            val isLoading = value as Boolean?
            bindProducts()
            // A null loading value throws here. On true, the old skeleton is hidden before a new
            // one is bound so two never overlap.
            if (isLoading!!) {
                binding.emptyTextView.visibility = View.GONE
                loadingPlaceholder?.hide()
                loadingPlaceholder = Skeleton.bind(binding.mixesRv)
                .adapter(binding.mixesRv.adapter)
                .load(2131558604)
                .show()
            } else {
                loadingPlaceholder?.hide()
                val adapter = binding.mixesRv.adapter
                // The empty text appears only when the adapter has no items after loading ends.
                if (adapter != null && adapter.itemCount > 0) {
                    binding.emptyTextView.visibility = View.GONE
                } else {
                    val selected = cartViewModel.category().value
                    binding.emptyTextView.text =
                            if (selected != null && selected.id == -10 && Customer.loggedInCustomer() == null) {
                                "Fa\u00e7a login ou seu primeiro pedido!"
                            } else {
                                "Essa categoria n\u00e3o possui produtos."
                            }
                    binding.emptyTextView.visibility = View.VISIBLE
                }
            }
        })
        cartViewModel.category().observe(viewLifecycleOwner, LiveDataObserver { value ->
            val selectedCategory = value as Category?
            binding.categoriesTabLayout.visibility = View.VISIBLE
            val color = selectedCategory?.color
            if (color != null) {
                // The colour string must be in a format Color.parseColor accepts, or it throws
                // IllegalArgumentException.
                binding.categoriesTabLayout.setBackgroundColor(Color.parseColor(color))
            } else {
                binding.categoriesTabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131099684))
            }
            val bulkCategory = cartViewModel.category().value
            // The bulk check reads the view model's category again, not the observed value.
            if (bulkCategory != null && bulkCategory.isBulk) {
                val hostActivity = activity
                if (hostActivity != null) {
                    val message = getString(2131951702)
                    // The dialog is built only while the activity is not finishing, and the same
                    // message goes through ActivityMessages, where any exception is printed and
                    // swallowed.
                    if (!hostActivity.isFinishing) {
                        val builder = MaterialAlertDialogBuilder(hostActivity)
                        builder.setTitle("Aviso")
                        builder.setMessage(message)
                        ActivityNavigator.show(null, builder, 2131952202)
                        try {
                            ActivityMessages.send(hostActivity, message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            val viewModel = cartViewModel
            val onLoaded = OnCategoryLoaded(this, selectedCategory)
            val current = viewModel.category().value
            val subcategories = current?.subcategories ?: emptyList()
            // These categories are built locally, so their products are not fetched.
            val isLocalCategory = Category.fixedCategories.contains(current) ||
                    (current != null && Category.featuredCategory.id == current.id)
            // Existing subcategories are used as they are: the first is selected and onLoaded runs
            // at once, with no request.
            if (subcategories.isNotEmpty()) {
                viewModel.setSubcategory(subcategories.first())
                onLoaded.invoke()
            } else if (current != null && current.id == Category.offersCategory.id) {
                // Integer.toHexString of an opaque ARGB colour gives eight digits, e.g. 0xFF112233
                // gives "#ff112233", which parseColor reads as #AARRGGBB.
                Category.offersCategory.color = "#" +
                        Integer.toHexString(ContextCompat.getColor(CoreApplication.getContext(), 2131099684))
                val crm = BrandSession.getBrandCrm()
                // Offers always get themselves as a subcategory, plus the third-price category
                // when the CRM reports hasThirdPrice. Copies are used, so the shared objects are
                // not placed in the list.
                val list = if (crm != null && crm.hasThirdPrice) {
                    Category.thirdPriceCategory.color = "#" +
                            Integer.toHexString(ContextCompat.getColor(CoreApplication.getContext(), 2131099684))
                    listOf(Category.offersCategory.copy(), Category.thirdPriceCategory.copy())
                } else {
                    listOf(Category.offersCategory.copy())
                }
                current.subcategories = list
                viewModel.setSubcategory(current.subcategories?.first())
                onLoaded.invoke()
            } else if (!isLocalCategory) {
                // Setting loading to true shows the skeleton through the observer above before the
                // request starts. A missing market or category falls back to id 0.
                viewModel.loading().value = true
                val marketId = BrandSession.getMarket()?.id ?: 0
                AppServices.apiService.getSubcategories(marketId.toString(), current?.id ?: 0,
                        MixesLoadedCallback(current, viewModel, onLoaded))
            } else {
                // Local categories skip the fetch and finish at once.
                onLoaded.invoke()
            }
        })
        return binding.root
    }
}
