package app.product.list;

import androidx.recyclerview.widget.RecyclerView;

import views.binding.ProductItemBinding;

/**
 * Holds one product row of {@link ProductAdapter2} through its view binding.
 */
public final class ProductViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Child views are resolved once when the holder is created. Binding a row only reuses these
     * references, and the binding root is the item view.
     */
    public final ProductItemBinding binding;

    public ProductViewHolder2(ProductItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
