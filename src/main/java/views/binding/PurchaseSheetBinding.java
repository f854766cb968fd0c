/*
 * Plain holder for the purchase sheet's views; it does not implement ViewBinding and has no
 * getRoot, so callers read root directly.
 */
package views.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the purchase confirmation sheet (PurchaseConfirmSheet).
 */
public final class PurchaseSheetBinding {
    public final ConstraintLayout root;

    public final Button buyButton;

    public final Button closeButton;

    public final TextView descriptionText;

    public final TextView promotionText;

    public final ImageView productImage;

    public final TextView weightText;

    /**
     * Stores the seven views as given, with no lookup or null check, so each field is exactly what
     * the caller passed.
     */
    public PurchaseSheetBinding(ConstraintLayout root, Button buyButton, Button closeButton, TextView descriptionText, TextView promotionText, ImageView productImage, TextView weightText) {
        this.root = root;
        this.buyButton = buyButton;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.promotionText = promotionText;
        this.productImage = productImage;
        this.weightText = weightText;
    }
}
