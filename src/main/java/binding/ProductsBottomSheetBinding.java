/*
 * Holds the five views of the products sheet as final fields set once by the constructor. It
 * neither inflates nor implements ViewBinding, so callers reach the root through the root field.
 */
package binding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the products sheet (ProductsBottomSheet).
 */
public final class ProductsBottomSheetBinding {
    public final ConstraintLayout root;

    public final Button totalView;

    public final Button cancelButton;

    public final Button confirmButton;

    public final RecyclerView productsList;

    public ProductsBottomSheetBinding(ConstraintLayout root, Button totalView, Button cancelButton, Button confirmButton, RecyclerView productsList) {
        this.root = root;
        this.totalView = totalView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.productsList = productsList;
    }
}
