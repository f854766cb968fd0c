package views.binding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app.checkout2.ActionDialog under the name its cash-change action reads: cashInput
 * is the dialog's edit text, where the customer types the cash amount to be changed.
 * CustomerDialogBinding, the binding the dialog holds, is meant to extend it (passing rootLayout and
 * inputDialogEditText up).
 */
public class ActionDialogBinding {
    public final ConstraintLayout rootLayout;
    public final EditText cashInput;

    public ActionDialogBinding(ConstraintLayout rootLayout, EditText cashInput) {
        this.rootLayout = rootLayout;
        this.cashInput = cashInput;
    }
}
