/*
 * Holds the customer data form's views and repeats several of them under extra names for its
 * callbacks. The full constructor takes ten views. The shorter one forwards to it with null for
 * the confirm button and the second phone, for a variant with one phone and one button. Every
 * alias is a copy of a constructor argument, so it refers to the very same view.
 */
package views.binding;

import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the customer data sheet (CustomerInfoSheet).
 */
public final class CustomerFormBinding {
    public final ConstraintLayout root;

    public final TextInputEditText birthDateEditText;

    public final Button submitButton;

    public final TextInputEditText documentEditText;

    public final TextInputLayout documentLayout;

    public final TextInputEditText emailEditText;

    public final TextInputEditText nameEditText;

    public final TextInputEditText phoneNumberEditText;

    public final Button confirmButton;

    public final TextInputEditText secondPhoneNumberEditText;

    /** The same views under the names the sheet's callbacks use. */
    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText documentInput;

    public final TextInputEditText phoneInput;

    public final TextInputLayout inputLayout;

    public final TextInputLayout input;

    public final TextInputLayout errorInput;

    /** The same views under the names callers use. */
    public final EditText birthDateInput;

    public final TextInputEditText secondPhoneInput;
    /** The continue button (submitButton), under the name the form setup wires. */
    public final Button continueButton;


    /**
     * birthDateEditText arrives as a plain EditText and is kept twice: cast to TextInputEditText
     * in birthDateEditText and uncast in birthDateInput. An EditText of another class passes the
     * parameter type but throws ClassCastException at the cast.
     */
    public CustomerFormBinding(ConstraintLayout root, EditText birthDateEditText, Button submitButton, TextInputEditText documentEditText, TextInputLayout documentLayout, TextInputEditText emailEditText, TextInputEditText nameEditText, TextInputEditText phoneNumberEditText, Button confirmButton, TextInputEditText secondPhoneNumberEditText) {
        this.root = root;
        this.birthDateEditText = (TextInputEditText) birthDateEditText;
        this.submitButton = submitButton;
        // continueButton and submitButton are the same Button; confirmButton comes from a separate
        // argument.
        this.continueButton = submitButton;
        this.documentEditText = documentEditText;
        this.documentLayout = documentLayout;
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.phoneNumberEditText = phoneNumberEditText;
        this.confirmButton = confirmButton;
        this.secondPhoneNumberEditText = secondPhoneNumberEditText;
        this.nameInput = nameEditText;
        this.emailInput = emailEditText;
        this.documentInput = documentEditText;
        this.phoneInput = phoneNumberEditText;
        // documentLayout is stored under three more names, so an error set through inputLayout,
        // input or errorInput appears on the same layout. Here input is a TextInputLayout, not an
        // edit text.
        this.inputLayout = documentLayout;
        this.input = documentLayout;
        this.errorInput = documentLayout;
        this.birthDateInput = birthDateEditText;
        // Copies the second phone argument, so it is null whenever that argument is.
        this.secondPhoneInput = secondPhoneNumberEditText;
    }

    /**
     * The views of the customer edit dialog (CustomerEditDialog), which has one phone and one button:
     * no confirm button and no second phone (both null).
     */
    public CustomerFormBinding(ConstraintLayout root, TextInputEditText nameEditText, TextInputEditText documentEditText,
            TextInputLayout documentLayout, TextInputEditText birthDateEditText, TextInputEditText emailEditText,
            TextInputEditText phoneNumberEditText, Button submitButton) {
        // Reorders this constructor's arguments into the full constructor's order. Passing null
        // leaves confirmButton, secondPhoneNumberEditText and secondPhoneInput null, so shared
        // code must check them before use.
        this(root, birthDateEditText, submitButton, documentEditText, documentLayout, emailEditText, nameEditText,
                phoneNumberEditText, null, null);
    }
}
