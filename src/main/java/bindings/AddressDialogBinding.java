package bindings;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the address dialog (AddressDialog): the root and its two buttons.
 */
public final class AddressDialogBinding {
    public final ConstraintLayout root;

    public final Button primaryButton;

    public final Button secondaryButton;

    public AddressDialogBinding(ConstraintLayout root, Button primaryButton, Button secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
