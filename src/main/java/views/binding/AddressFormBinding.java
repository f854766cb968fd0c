package views.binding;

import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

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
        this.cepInput = cepEditText;
        this.streetInput = streetEditText;
        this.numberInput = numberEditText;
        this.referenceSpotInput = referenceEditText;
        this.complementInput = complementEditText;
        this.cityInput = cityEditText;
    }
}
