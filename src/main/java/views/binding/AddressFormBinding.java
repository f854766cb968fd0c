package views.binding;

import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the address form sheet (AddressBottomSheet).
 */
public final class AddressFormBinding {
    public final ConstraintLayout root;

    public final TextInputEditText cepEditText;

    public final TextInputEditText cityEditText;

    public final TextInputEditText complementEditText;

    public final Button submitButton;

    public final EditText neighborhoodEditText;

    public final TextInputEditText numberEditText;

    public final EditText referenceEditText;

    public final Button cepSearchButton;

    public final TextInputEditText stateEditText;

    public final TextInputEditText streetEditText;

    /** The same views under the names callers use. */
    public final TextInputEditText cepInput;

    public final TextInputEditText streetInput;

    public final TextInputEditText numberInput;

    public final EditText referenceSpotInput;

    public final TextInputEditText complementInput;

    public final TextInputEditText cityInput;
    /** The street and neighborhood inputs under the names two of the form's checks use. */
    public final TextInputEditText editText;

    public final EditText locationText;


    public AddressFormBinding(ConstraintLayout root, TextInputEditText cepEditText, TextInputEditText cityEditText, TextInputEditText complementEditText, Button submitButton, EditText neighborhoodEditText, TextInputEditText numberEditText, EditText referenceEditText, Button cepSearchButton, TextInputEditText stateEditText, TextInputEditText streetEditText) {
        this.root = root;
        this.cepEditText = cepEditText;
        this.cityEditText = cityEditText;
        this.complementEditText = complementEditText;
        this.submitButton = submitButton;
        this.neighborhoodEditText = neighborhoodEditText;
        this.numberEditText = numberEditText;
        this.referenceEditText = referenceEditText;
        this.cepSearchButton = cepSearchButton;
        this.stateEditText = stateEditText;
        this.streetEditText = streetEditText;
        this.editText = streetEditText;
        this.locationText = neighborhoodEditText;
        this.textInput = streetEditText;
        this.cepInput = cepEditText;
        this.streetInput = streetEditText;
        this.numberInput = numberEditText;
        this.referenceSpotInput = referenceEditText;
        this.complementInput = complementEditText;
        this.cityInput = cityEditText;
    }

    /** The input layout whose error an onErrors callback sets; the form layout has none, so it stays null. */
    public TextInputLayout inputLayout;

    /** The same (absent) input layout, under the name the CPF error callback uses. */
    public TextInputLayout input;

    /** The street input, under the name the street rule uses. */
    public final TextInputEditText textInput;
}
