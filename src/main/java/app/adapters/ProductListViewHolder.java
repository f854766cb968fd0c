/*
 * Keeps a product list row's binding and its click callbacks, which the row listeners read through
 * the holder at click time.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductList;

import views.binding.ProductListRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {
    public final ProductListRowBinding binding;

    public final Function1<ProductList, Unit> onItemClick;
    public final Function1<ProductList, Unit> onItemLongClick;

    public ProductListViewHolder(
            final ProductListRowBinding binding,
            Function1<? super ProductList, Unit> onItemClick,
            Function1<? super ProductList, Unit> onItemLongClick
    ) {
        // The root is cast to LinearLayout, the type ProductListAdapter2 builds the binding with.
        super((LinearLayout) binding.root);

        this.binding = binding;

        // Callbacks are stored unchecked and may be null; ListLongClickListener invokes
        // onItemClick only when it is set.
        this.onItemClick = (Function1<ProductList, Unit>) onItemClick;
        this.onItemLongClick = (Function1<ProductList, Unit>) onItemLongClick;

    }



}
