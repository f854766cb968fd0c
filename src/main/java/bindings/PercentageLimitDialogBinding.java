/*
 * Holds the four views of the limit dialog as final fields set once by the constructor. It neither
 * inflates nor implements ViewBinding, so callers reach the root through root.
 */
package bindings;

import android.widget.Button;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the capture-up limit dialog (PercentageLimitDialog).
 */
public final class PercentageLimitDialogBinding {
    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public final Button confirmButton;

    public final TextInputEditText higherValueLimitEditText;

    public PercentageLimitDialogBinding(ConstraintLayout root, CheckBox checkBox, Button confirmButton, TextInputEditText higherValueLimitEditText) {
        this.root = root;
        this.checkBox = checkBox;
        this.confirmButton = confirmButton;
        this.higherValueLimitEditText = higherValueLimitEditText;
    }
}
