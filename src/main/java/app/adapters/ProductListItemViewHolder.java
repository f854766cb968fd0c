/*
 * Keeps an item row's binding and the two item callbacks, so listeners created at bind time can
 * reach them through the holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductListItem;

import views.binding.ProductItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListItemViewHolder extends RecyclerView.ViewHolder {
    public final ProductItemBinding binding;

    public final Function1<ProductListItem, Unit> onItemClick;
    public final Function1<ProductListItem, Unit> onItemLongClick;

    public ProductListItemViewHolder(
            ProductItemBinding binding,
            Function1<? super ProductListItem, Unit> onItemClick,
            Function1<? super ProductListItem, Unit> onItemLongClick
    ) {
        super(binding.root);

        this.binding = binding;

        // The casts narrow ? super ProductListItem to the exact type unchecked; either callback
        // may be null, and SelectionClickListener checks onItemClick before calling it.
        this.onItemClick = (Function1<ProductListItem, Unit>) onItemClick;
        this.onItemLongClick = (Function1<ProductListItem, Unit>) onItemLongClick;

    }



}
