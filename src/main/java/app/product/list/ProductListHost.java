package app.product.list;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import views.binding.ItemPromoBinding;

/**
 * Base of the product card holder of a mix (ProductViewHolder): the card binding and the card's
 * callbacks, as the Java listeners read them. onProductClick is the add callback.
 */
public class ProductListHost extends RecyclerView.ViewHolder {
    public final ItemPromoBinding binding;
    public final Function1<Product, Unit> onAddClick;
    public final Function1<Product, Unit> onLongClick;
    public final Function1<Product, Unit> onProductClick;

    public ProductListHost(ItemPromoBinding binding, Function1<? super Product, Unit> onAddClick, Function1<? super Product, Unit> onLongClick) {
        super(binding.root);
        this.binding = binding;
        this.onAddClick = (Function1<Product, Unit>) onAddClick;
        this.onLongClick = (Function1<Product, Unit>) onLongClick;
        this.onProductClick = this.onAddClick;
    }

    /** Puts one more unit of the product in the cart. */
    public static void addToCart(ProductListHost host, Product product) {
        Cart.addProduct(Cart.Companion.getInstance(), product, host.itemView.getContext(), OrderItemOrigin.CATEGORIES,
                Collections.singletonList(null), Collections.singletonList(null), null, 8);
    }
}
