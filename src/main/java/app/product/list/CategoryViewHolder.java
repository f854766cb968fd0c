/*
 * Pairs a category row's binding, whose root serves as the item view, with the callback for taps
 * on that row; the constructor throws if the callback is null, so the stored onClick is always
 * set.
 */
package app.product.list;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import views.binding.CategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final CategoryBinding binding;

    @NotNull
    public final Function1<Category, Unit> onClick;

    public CategoryViewHolder(@NotNull CategoryBinding binding,
            @NotNull Function1<? super Category, Unit> onClick) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = (Function1<Category, Unit>) onClick;
    }
}
