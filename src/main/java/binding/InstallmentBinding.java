/*
 * Holds the four views of the installment sheet as final fields set once by the constructor. It
 * neither inflates a layout nor looks views up, so the caller must pass views it has already
 * found.
 */
package binding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the installment sheet (InstallmentBottomSheet).
 */
public final class InstallmentBinding {
    public final Button confirmButton;

    public final Button cancelButton;

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public InstallmentBinding(Button confirmButton, Button cancelButton, ConstraintLayout root, RecyclerView recyclerView) {
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
