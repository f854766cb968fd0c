package views.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the customer input dialog (ActionDialog). The root and the edit text (the cash
 * input of the cash-change action) are also held by ActionDialogBinding.
 */
public final class CustomerDialogBinding extends ActionDialogBinding {

    public final Button inputDialogCancelButton;

    public final TextView inputDialogCancelMiddleText;

    public final TextView inputDialogChangeText;

    public final Button inputDialogConfirmButton;

    public final Button inputDialogConfirmMiddleButton;

    public final TextView inputDialogDescription;

    public final EditText inputDialogEditText;

    public final TextView inputDialogTitle;
    /** The dialog's input under the names its CPF and name callers use. */
    public final EditText cpfInput;

    public final EditText nameField;


    public CustomerDialogBinding(ConstraintLayout rootLayout, Button inputDialogCancelButton, TextView inputDialogCancelMiddleText, TextView inputDialogChangeText, Button inputDialogConfirmButton, Button inputDialogConfirmMiddleButton, TextView inputDialogDescription, EditText inputDialogEditText, TextView inputDialogTitle) {
        super(rootLayout, inputDialogEditText);
        this.inputDialogCancelButton = inputDialogCancelButton;
        this.inputDialogCancelMiddleText = inputDialogCancelMiddleText;
        this.inputDialogChangeText = inputDialogChangeText;
        this.inputDialogConfirmButton = inputDialogConfirmButton;
        this.inputDialogConfirmMiddleButton = inputDialogConfirmMiddleButton;
        this.inputDialogDescription = inputDialogDescription;
        this.inputDialogEditText = inputDialogEditText;
        this.cpfInput = inputDialogEditText;
        this.nameField = inputDialogEditText;
        this.inputDialogTitle = inputDialogTitle;
    }
}
