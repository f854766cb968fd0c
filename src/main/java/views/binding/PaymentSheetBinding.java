/*
 * Groups the change-for-cash sheet's views (a check box, a ComposeView, the change amount input,
 * the confirm button and the total text) as public final fields stored by the constructor. It does
 * not implement ViewBinding, so callers read rootLayout directly and resolve each view before
 * constructing it.
 */
package views.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the change-for-cash sheet (PaymentSheetFragment).
 */
public final class PaymentSheetBinding {
    public final ConstraintLayout rootLayout;

    public final CheckBox checkBox;

    public final ComposeView composeView;

    public final EditText inputChangeText;

    public final Button confirmButton;

    public final TextView totalText;

    public PaymentSheetBinding(ConstraintLayout rootLayout, CheckBox checkBox, ComposeView composeView, EditText inputChangeText, Button confirmButton, TextView totalText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.composeView = composeView;
        this.inputChangeText = inputChangeText;
        this.confirmButton = confirmButton;
        this.totalText = totalText;
    }
}
