package views.binding;

import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the birth date dialog (BirthDateDialog): the date field and its confirm and cancel buttons.
 */
public final class BirthDateDialogBinding {
    public final ConstraintLayout root;

    public final EditText birthDateEditText;

    public final Button subtitleText;

    public final Button dividerView;

    public BirthDateDialogBinding(ConstraintLayout root, EditText birthDateEditText, Button subtitleText, Button dividerView) {
        this.root = root;
        this.birthDateEditText = birthDateEditText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }
}
