/*
 * Forwards a product tap to one of two holder callbacks based on type. Type 0 calls onAddClick on
 * this package's ProductViewHolder, and any other value calls onItemClick on
 * app.adapters.ProductViewHolder. Unlike the sibling listeners, the constructor takes the holder
 * and product before the type code.
 */
package app.product.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed loosely as a ViewHolder; the type code decides which concrete holder it is cast to,
     * and a mismatch throws ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;
    public final Product product;

    public ProductClickListener(RecyclerView.ViewHolder holder, Product product, int type) {
        this.type = type;
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        Function1<Product, Unit> function;
        Function1<Product, Unit> function_;
        switch (this.type) {
            case 0:

                ProductViewHolder pviewHolder = (ProductViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(pviewHolder, "this$0");
                Product product = (Product)this.product;
                Intrinsics.checkNotNullParameter(product, "$product");
                function_ = pviewHolder.onAddClick;
                // A holder without an onAddClick callback ignores the tap.
                if (function_!= null) function_.invoke(product);
                break;

            default:
                app.adapters.ProductViewHolder productViewHolder = (app.adapters.ProductViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Product product_ = (Product)this.product;
                Intrinsics.checkNotNullParameter(product_, "$product");
                function = productViewHolder.onItemClick;
                if (function != null) function.invoke(product_);

        }
    }
}
