/*
 * Groups the card, customer and billing-address views of the new-card form into final fields, then
 * exposes many of those views again under second names. The constructor takes thirty-two views and
 * fills every other field by copying one of those references, so an alias and its source are
 * always the same object: a text, error or listener set through one is seen through the other. The
 * class doesn't implement ViewBinding and has no inflate or bind method, so whoever builds it must
 * look up every view first and pass them in constructor order.
 */
package views.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the new-card form (PaymentFormSheet, CheckoutFormFragment): card, customer and billing address fields.
 */
public final class CheckoutFormBinding {
    /**
     * Top-level layout of the form; with no getRoot here, callers read this field directly to
     * place the form on screen.
     */
    public final ConstraintLayout root;

    public final LinearLayout addressInfoLayout;

    public final TextInputEditText birthDateEditText;

    public final TextInputLayout birthDateLayout;

    /**
     * Has no second name, so code that needs to scroll the form must use this field.
     */
    public final ScrollView scrollView;

    public final TextInputEditText cardNumberEditText;

    public final TextInputLayout cardNumberLayout;

    public final TextInputEditText cepEditText;

    public final TextInputLayout cepLayout;

    public final TextInputEditText cityEditText;

    public final TextInputLayout cityLayout;

    public final TextInputEditText complementEditText;

    /**
     * A Compose host inside the view layout; it is passed in like the other views and gets no
     * alias.
     */
    public final ComposeView composeView;

    public final TextInputEditText cpfEditText;

    public final TextInputLayout cpfLayout;

    public final TextInputEditText cvvEditText;

    public final TextInputLayout cvvLayout;

    public final LinearLayout expirationDateContainer;

    public final TextInputEditText expirationDateEditText;

    public final TextInputLayout expirationDateLayout;

    public final TextInputEditText nameEditText;

    public final TextInputLayout nameLayout;

    public final TextInputEditText neighborhoodEditText;

    public final TextInputLayout neighborhoodLayout;

    public final TextInputEditText numberEditText;

    public final TextInputEditText referenceEditText;

    /**
     * Has no alias, so listeners for closing are attached through this field only.
     */
    public final Button closeButton;

    public final TextInputEditText stateEditText;

    public final TextInputLayout stateLayout;

    public final TextInputEditText streetEditText;

    public final TextInputLayout streetLayout;

    /**
     * Source of all seven switch aliases below; a checked state or listener set through any of
     * them applies to this one Switch.
     */
    public final Switch switchButton;

    /** The same views under the names the form's callbacks use. */
    public final TextInputEditText cardNumberInput;

    public final TextInputEditText expireDateInput;

    public final TextInputEditText cvvInput;

    /**
     * cepInput and zipCodeInput both copy cepEditText, so the CEP field answers to two input names
     * besides its own.
     */
    public final TextInputEditText cepInput;

    public final TextInputEditText zipCodeInput;

    public final TextInputEditText streetInput;

    public final TextInputEditText numberInput;

    public final TextInputEditText complementInput;

    /**
     * referenceInput and referenceField both copy referenceEditText; either name reads the same
     * typed text.
     */
    public final TextInputEditText referenceInput;

    public final TextInputEditText referenceField;

    public final TextInputEditText neighborhoodInput;

    public final TextInputEditText cityInput;

    public final TextInputEditText stateInput;

    /**
     * Copies nameEditText; the field named nameInput below holds the birth date input instead.
     */
    public final TextInputEditText cardHolderNameInput;

    /**
     * Copies cpfEditText, the same object also stored as cpfView and fieldInput, giving the CPF
     * input four names in all.
     */
    public final TextInputEditText documentInput;

    /**
     * Copies birthDateEditText, which is also stored as nameInput and input.
     */
    public final TextInputEditText birthDateInput;

    /**
     * Names the form's validation callbacks use: the "use the delivery address" switch under its
     * several spellings, the expiration date container (errorAnchor), the CPF input (cpfView, fieldInput)
     * and layout (fieldContainer), the neighborhood layout and input (addressLayout, sectionView,
     * addressView), the card number layout (formAnchor), and the birth date input and layout (input,
     * nameInput: the birth date is checked only once something is typed in it; formContent).
     */
    public final Switch driveThruCheckBox;
    public final Switch driveThruCheckbox;
    public final Switch drivethruCheckBox;
    public final Switch drivethruCheckbox;
    public final Switch optionCheckBox;
    public final Switch useDeliveryAddressCheckBox;
    public final Switch deliveryCheckBox;
    /**
     * The LinearLayout around the expiration date; unlike the TextInputLayout aliases it has no
     * setError of its own.
     */
    public final LinearLayout errorAnchor;
    public final TextInputEditText cpfView;
    public final TextInputEditText nameInput;
    public final TextInputEditText fieldInput;
    /**
     * The only alias of cpfLayout, so errors shown through fieldContainer appear on the CPF
     * layout.
     */
    public final TextInputLayout fieldContainer;
    /**
     * addressLayout and sectionView both copy neighborhoodLayout, and addressView copies its edit
     * text.
     */
    public final TextInputLayout addressLayout;
    public final TextInputEditText addressView;
    public final TextInputLayout sectionView;
    /**
     * Copies cardNumberLayout, as inputLayout below does too, so the card number layout has three
     * names.
     */
    public final TextInputLayout formAnchor;
    public final TextInputEditText input;
    /**
     * Copies birthDateLayout, its only alias.
     */
    public final TextInputLayout formContent;

    /**
     * Names the error callbacks use: the card holder name layout that shows its error and is
     * scrolled to (errorField, anchorView), and the card number layout (inputLayout).
     */
    public final TextInputLayout errorField;
    /**
     * Copies nameLayout, the same object as errorField.
     */
    public final TextInputLayout anchorView;
    /**
     * Copies cardNumberLayout, the same object as formAnchor.
     */
    public final TextInputLayout inputLayout;

    /**
     * Stores each argument once and then fills every alias from the argument it mirrors. No
     * argument is checked, so a null view stays null in all its aliases. Because every field is
     * final, each new field needs its assignment here or compilation fails.
     */
    public CheckoutFormBinding(ConstraintLayout root, LinearLayout addressInfoLayout, TextInputEditText birthDateEditText, TextInputLayout birthDateLayout, ScrollView scrollView, TextInputEditText cardNumberEditText, TextInputLayout cardNumberLayout, TextInputEditText cepEditText, TextInputLayout cepLayout, TextInputEditText cityEditText, TextInputLayout cityLayout, TextInputEditText complementEditText, ComposeView composeView, TextInputEditText cpfEditText, TextInputLayout cpfLayout, TextInputEditText cvvEditText, TextInputLayout cvvLayout, LinearLayout expirationDateContainer, TextInputEditText expirationDateEditText, TextInputLayout expirationDateLayout, TextInputEditText nameEditText, TextInputLayout nameLayout, TextInputEditText neighborhoodEditText, TextInputLayout neighborhoodLayout, TextInputEditText numberEditText, TextInputEditText referenceEditText, Button closeButton, TextInputEditText stateEditText, TextInputLayout stateLayout, TextInputEditText streetEditText, TextInputLayout streetLayout, Switch switchButton) {
        this.root = root;
        this.addressInfoLayout = addressInfoLayout;
        this.birthDateEditText = birthDateEditText;
        this.birthDateLayout = birthDateLayout;
        this.scrollView = scrollView;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberLayout = cardNumberLayout;
        this.cepEditText = cepEditText;
        this.cepLayout = cepLayout;
        this.cityEditText = cityEditText;
        this.cityLayout = cityLayout;
        this.complementEditText = complementEditText;
        this.composeView = composeView;
        this.cpfEditText = cpfEditText;
        this.cpfLayout = cpfLayout;
        this.cvvEditText = cvvEditText;
        this.cvvLayout = cvvLayout;
        this.expirationDateContainer = expirationDateContainer;
        this.expirationDateEditText = expirationDateEditText;
        this.expirationDateLayout = expirationDateLayout;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
        this.neighborhoodEditText = neighborhoodEditText;
        this.neighborhoodLayout = neighborhoodLayout;
        this.numberEditText = numberEditText;
        this.referenceEditText = referenceEditText;
        this.closeButton = closeButton;
        this.stateEditText = stateEditText;
        this.stateLayout = stateLayout;
        this.streetEditText = streetEditText;
        this.streetLayout = streetLayout;
        this.switchButton = switchButton;
        // Each of the seven switch names receives switchButton, so all of them refer to one
        // Switch.
        this.driveThruCheckBox = switchButton;
        this.driveThruCheckbox = switchButton;
        this.drivethruCheckBox = switchButton;
        this.drivethruCheckbox = switchButton;
        this.optionCheckBox = switchButton;
        this.useDeliveryAddressCheckBox = switchButton;
        this.deliveryCheckBox = switchButton;
        this.errorAnchor = expirationDateContainer;
        this.cpfView = cpfEditText;
        // Gets the birth date input, not nameEditText; the card holder's name is reachable as
        // cardHolderNameInput.
        this.nameInput = birthDateEditText;
        this.fieldInput = cpfEditText;
        this.fieldContainer = cpfLayout;
        this.addressLayout = neighborhoodLayout;
        this.addressView = neighborhoodEditText;
        this.sectionView = neighborhoodLayout;
        this.formAnchor = cardNumberLayout;
        this.input = birthDateEditText;
        this.formContent = birthDateLayout;
        // The input aliases that follow create no views; each copies a reference already passed to
        // this constructor.
        this.cardNumberInput = cardNumberEditText;
        this.expireDateInput = expirationDateEditText;
        this.cvvInput = cvvEditText;
        this.cepInput = cepEditText;
        this.zipCodeInput = cepEditText;
        this.streetInput = streetEditText;
        this.numberInput = numberEditText;
        this.complementInput = complementEditText;
        this.referenceInput = referenceEditText;
        this.referenceField = referenceEditText;
        this.neighborhoodInput = neighborhoodEditText;
        this.cityInput = cityEditText;
        this.stateInput = stateEditText;
        this.cardHolderNameInput = nameEditText;
        this.documentInput = cpfEditText;
        this.birthDateInput = birthDateEditText;
        this.errorField = nameLayout;
        this.anchorView = nameLayout;
        // Pairs with formAnchor: setting an error through either name marks the card number
        // layout.
        this.inputLayout = cardNumberLayout;
    }
}
