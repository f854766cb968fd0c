/*
 * Passes each edit in a product row's amount field to that row's holder. On every text change it
 * reads the holder's onAmountChanged callback and calls it with the bound product, the row's
 * current adapter position and the binding's searchField. Only onTextChanged acts.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AmountTextWatcher implements TextWatcher {
    public final ProductViewHolder2 holder;
    public final Product product;

    public AmountTextWatcher(ProductViewHolder2 productViewHolder, Product product) {
        this.holder = productViewHolder;
        this.product = product;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The callback and position are read at each change, not when the watcher is built. A null
        // callback makes the edit a no-op.
        ProductViewHolder2 productViewHolder = holder;
        Function3<Product, Integer, EditText, Unit> function3 =
                productViewHolder.onAmountChanged;
        if (function3 != null) {
            function3.invoke(product,
                    productViewHolder.getBindingAdapterPosition(), productViewHolder.binding.searchField);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
