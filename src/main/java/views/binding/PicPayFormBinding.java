package views.binding;

import android.widget.Button;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the PicPay form sheet (PaymentTypeBottomSheet).
 */
public final class PicPayFormBinding {
    public final ConstraintLayout root;

    public final ComposeView composeView;

    public final TextInputEditText cpfInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText nameInput;

    public final Button submitButton;

    public final TextInputEditText surnameInput;

    public final TextInputEditText telephoneInput;

    /** The input layout an onErrors callback writes to; the form layout has none, so it stays null. */
    public TextInputLayout inputLayout;
    /** The name input, under the name its error callback writes to. */
    public final TextInputEditText inputEditText;


    public PicPayFormBinding(ConstraintLayout root, ComposeView composeView, TextInputEditText cpfInput, TextInputEditText emailInput, TextInputEditText nameInput, Button submitButton, TextInputEditText surnameInput, TextInputEditText telephoneInput) {
        this.root = root;
        this.composeView = composeView;
        this.cpfInput = cpfInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.inputEditText = nameInput;
        this.submitButton = submitButton;
        this.surnameInput = surnameInput;
        this.telephoneInput = telephoneInput;
    }
}
