/*
 * Holds a category header row's binding together with the see-all callback. HomeAdapter creates it
 * for even positions, passing its onSeeAllClick, and at bind time gives this holder and the row's
 * category to the see-all button's click listener.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;

import views.binding.CategoryHeaderBinding;

public final class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final CategoryHeaderBinding binding;
    public final Function1<Category, Unit> onSeeAllClick;

    public CategoryHeaderViewHolder(CategoryHeaderBinding categoryHeaderBinding, Function1<? super Category, Unit> function1) {
        super(categoryHeaderBinding.root);
        ha.k_2.f(function1, "onSeeAllClicked");
        this.binding = categoryHeaderBinding;
        // The callback arrives typed with a wildcard and is cast to the exact Category type; a
        // function that accepts any supertype of Category also accepts a Category.
        this.onSeeAllClick = (Function1<Category, Unit>) function1;
    }
}
