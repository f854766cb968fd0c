/*
 * Dispatches a click by the action code. With 0 it casts the holder to ProductListHost, runs its
 * product callback if one is set, and then adds the product to the cart through
 * ProductListHost.addToCart. With any other value it passes an OfferCRM to the
 * OfferCRMViewHolder's callback. Holder and item are cast only in onClick, so a mismatched pair
 * fails only when clicked.
 */
package app.product.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OfferCRMViewHolder;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by the product tile ({@code action} 0) and the CRM
 * offer row (any other {@code action}).
 */
public final class ProductClickListener2 implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * A Product for action 0, an OfferCRM otherwise; it is held as Serializable and cast on click.
     */
    public final Serializable item;

    public ProductClickListener2(RecyclerView.ViewHolder viewHolder, Serializable item, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    ProductListHost host = (ProductListHost) this.viewHolder;
                    // Throws a NullPointerException for a null holder before the callback or the
                    // cart is reached.
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    Product product = (Product) this.item;
                    Intrinsics.checkNotNullParameter(product, "$product");
                    Function1<Product, Unit> onProductClick = host.onProductClick;
                    if (onProductClick != null) {
                        onProductClick.invoke(product);
                    }
                    // Runs after the callback, whether or not a callback is set.
                    ProductListHost.addToCart(host, product);
                    return;
                }
            default:
                {
                    OfferCRMViewHolder holder = (OfferCRMViewHolder) this.viewHolder;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    OfferCRM offerCRM = (OfferCRM) this.item;
                    Intrinsics.checkNotNullParameter(offerCRM, "$offerCRM");
                    Function1<OfferCRM, Unit> onOfferClick = holder.onOfferClick;
                    if (onOfferClick != null) {
                        onOfferClick.invoke(offerCRM);
                    }
                    return;
                }
        }
    }
}
