package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;

import views.binding.CategoryHeaderBinding;

/**
 * Header row of a HomeAdapter section. It keeps the see-all callback, which the button listener
 * reaches through this holder.
 */
public final class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final CategoryHeaderBinding binding;
    public final ga.l_2<Category, S9.q_2> onSeeAllClick;

    public CategoryHeaderViewHolder(CategoryHeaderBinding categoryHeaderBinding, ga.l_2<? super Category, S9.q_2> function1) {
        super(categoryHeaderBinding.root);
        ha.k_2.f(function1, "onSeeAllClicked");
        this.binding = categoryHeaderBinding;
        this.onSeeAllClick = (ga.l_2<Category, S9.q_2>) function1;
    }
}
