package app.checkout2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once a product of the products sheet is in the cart: the rows are redrawn and the total
 * label updated, as after a removal.
 */
public final class AddToCartCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ProductsBottomSheet sheet;

    public AddToCartCallback(ProductsBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Unit invoke() {
        RecyclerView.Adapter adapter = this.sheet.binding.productsList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.sheet.updateTotalLabel();
        return Unit.INSTANCE;
    }
}
