/*
 * Holds a product card binding and a product callback, and writes the struck-through original
 * price into the card. setOriginalPrice fills originalPriceTextView from a string resource
 * template with the formatted price, then passes the formatted price alone to
 * TextSpans.strikeText. A null formatter result becomes an empty string before that call.
 * ProductListAdapter calls it while binding.
 */
package app.adapters;

import views.binding.ProductCardBinding;
import app.format.CurrencyFormatter;
import app.fuel.retry.TextSpans;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductCardBinding binding;
    public final Function1<Product, Unit> onItemClick;

    public ProductViewHolder(ProductCardBinding productCardBinding, Function1<? super Product, Unit> function1) {
        super(productCardBinding.rootView);
        this.binding = productCardBinding;
        // The unchecked cast stores the ? super callback under the field's exact type.
        this.onItemClick = (Function1<Product, Unit>) function1;
    }

    public final void setOriginalPrice(double price) {
        Context context = CoreApplication.Companion.getContext();
        this.binding.originalPriceTextView.setText(context.getString(2131951704, CurrencyFormatter.format(Double.valueOf(price))));
        TextView originalPriceTextView = this.binding.originalPriceTextView;
        String format = CurrencyFormatter.format(Double.valueOf(price));
        if (format == null) {
            format = "";
        }
        TextSpans.strikeText(originalPriceTextView, format);
    }
}
