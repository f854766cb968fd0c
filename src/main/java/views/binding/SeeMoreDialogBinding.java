/*
 * Plain holder for the related-products sheet's two buttons, root and list; it neither inflates
 * nor implements ViewBinding, so the caller supplies every view and reads root directly.
 */
package views.binding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the related-products sheet (SeeMoreBottomSheet).
 */
public final class SeeMoreDialogBinding {
    public final Button firstButton;

    public final Button secondButton;

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public SeeMoreDialogBinding(Button firstButton, Button secondButton, ConstraintLayout root, RecyclerView recyclerView) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
