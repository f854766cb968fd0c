package views.binding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the delivery method choice sheet (DeliveryMethodBottomSheet): two option buttons and a close button.
 */
public final class DeliveryMethodChoiceBinding {
    public final ConstraintLayout root;

    public final Button firstButton;

    public final Button secondButton;

    public final Button closeButton;

    public DeliveryMethodChoiceBinding(ConstraintLayout root, Button firstButton, Button secondButton, Button closeButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.closeButton = closeButton;
    }
}
