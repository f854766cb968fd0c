/*
 * Holds one product row: its SearchBinding, six callbacks and the amount field's watcher. The
 * holder runs no logic itself; listeners read these fields when events occur. AmountTextWatcher
 * calls onAmountChanged, ItemClickListener2 with kind 0 calls onDecrease, and
 * PaymentGroupClickListener with kind 0 calls onRemove.
 */
package app.adapters;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {
    public final SearchBinding binding;
    /**
     * Receives the product, the row's adapter position at the time of the edit and the binding's
     * searchField, in the order AmountTextWatcher passes them.
     */
    public final Function3<Product, Integer, EditText, Unit> onAmountChanged;
    public final Function1<Product, Unit> onDecrease;
    public final Function1<Product, Unit> onDetails;
    public final Function1<EditText, Unit> onEditAmount;
    public final Function1<Product, Unit> onIncrease;
    public final Function1<Product, Unit> onRemove;
    /** The amount field's watcher, for the product the row shows now (CartAdapter swaps it on each bind). */
    public AmountTextWatcher amountWatcher;

    public ProductViewHolder2(SearchBinding cartBinding, Function1<? super Product, Unit> onIncrease,
                              Function1<? super Product, Unit> onDecrease, Function1<? super Product, Unit> onRemove,
                              Function1<? super EditText, Unit> onEditAmount,
                              Function3<? super Product, ? super Integer, ? super EditText, Unit> onAmountChanged,
                              Function1<? super Product, Unit> onDetails) {
        super(cartBinding.root);
        this.binding = cartBinding;
        this.onIncrease = (Function1) onIncrease;
        this.onDecrease = (Function1) onDecrease;
        this.onRemove = (Function1) onRemove;
        this.onEditAmount = (Function1) onEditAmount;
        this.onAmountChanged = (Function3) onAmountChanged;
        this.onDetails = (Function1) onDetails;
    }
}
