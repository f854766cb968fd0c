package views.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the customer input dialog (ActionDialog).
 */
public final class CustomerDialogBinding {
    public final ConstraintLayout rootLayout;

    public final Button inputDialogCancelButton;

    public final TextView inputDialogCancelMiddleText;

    public final TextView inputDialogChangeText;

    public final Button inputDialogConfirmButton;

    public final Button inputDialogConfirmMiddleButton;

    public final TextView inputDialogDescription;

    public final EditText inputDialogEditText;

    public final TextView inputDialogTitle;

    public CustomerDialogBinding(ConstraintLayout rootLayout, Button inputDialogCancelButton, TextView inputDialogCancelMiddleText, TextView inputDialogChangeText, Button inputDialogConfirmButton, Button inputDialogConfirmMiddleButton, TextView inputDialogDescription, EditText inputDialogEditText, TextView inputDialogTitle) {
        this.rootLayout = rootLayout;
        this.inputDialogCancelButton = inputDialogCancelButton;
        this.inputDialogCancelMiddleText = inputDialogCancelMiddleText;
        this.inputDialogChangeText = inputDialogChangeText;
        this.inputDialogConfirmButton = inputDialogConfirmButton;
        this.inputDialogConfirmMiddleButton = inputDialogConfirmMiddleButton;
        this.inputDialogDescription = inputDialogDescription;
        this.inputDialogEditText = inputDialogEditText;
        this.inputDialogTitle = inputDialogTitle;
    }
}
