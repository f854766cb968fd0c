/*
 * Holds one order item row's views (price, unit, product image, and the out-of-stock and
 * added-by-market labels) as public final fields assigned from the constructor without lookup or
 * null checks.
 */
package views.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: order item row */
public final class OrderItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView addedByMarketText;
    public final TextView currentAmountText;
    public final TextView descriptionText;
    public final ImageView productImage;
    public final TextView originalAmountText;
    public final TextView outOfStockText;
    public final TextView priceText;
    public final TextView unitText;

    /**
     * Seven of the eight views are TextViews, so the compiler cannot catch two swapped arguments;
     * callers must follow this parameter order exactly.
     */
    public OrderItemBinding(ConstraintLayout root, TextView addedByMarketText, TextView currentAmountText, TextView descriptionText, ImageView productImage, TextView originalAmountText, TextView outOfStockText, TextView priceText, TextView unitText) {
        this.root = root;
        this.addedByMarketText = addedByMarketText;
        this.currentAmountText = currentAmountText;
        this.descriptionText = descriptionText;
        this.productImage = productImage;
        this.originalAmountText = originalAmountText;
        this.outOfStockText = outOfStockText;
        this.priceText = priceText;
        this.unitText = unitText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
