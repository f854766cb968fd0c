/*
 * Holds the views of the Zoombox club registration form, which are handed in already found, so
 * nothing is inflated or looked up here. The constructor copies each view into its field. It then
 * points the alias fields at the same view objects, so text typed or a switch toggled under one
 * name is seen under all of its names. Fields are final and set once. The only value the
 * constructor derives is the password confirmation alias, taken from the confirm password layout's
 * inner field. getRoot returns the form's root layout.
 */
package views.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of ZoomboxUserRegistrationActivity (layout activity_zoombox_user_registration): the
 * Zoombox club registration form. postalCodeInput and privacyPolicyCheckBox are the names some
 * listeners use for postalCodeEditText and privacyPolicySwitch; the submit reads the form under
 * shorter names (nameInput, cpfInput ...), declared as aliases.
 */
public final class ZoomboxRegistrationBinding implements ViewBinding {
    /**
     * The form's root layout, returned by getRoot. Like every parameter but one, it is stored
     * without a null check.
     */
    public final RelativeLayout rootView;
    /**
     * Also exposed as termsCheckbox. It is a separate switch from privacyPolicySwitch, so the
     * terms and the privacy policy are accepted by two different toggles.
     */
    public final SwitchMaterial aggrementSwitch;
    public final LinearLayout aggrementLayout;
    public final TextInputEditText birthDateEditText;
    public final TextInputLayout birthDateTextInputLayout;
    public final TextInputLayout cepTextInputLayout;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityTextInputLayout;
    /**
     * None of the seven spinners has an alias, so code reading them must use these names.
     */
    public final Spinner classificationClientSpinner;
    public final TextInputEditText complementEditText;
    public final TextInputLayout complementTextInputLayout;
    public final TextInputEditText confirmEmailEditText;
    public final TextInputLayout confirmEmailTextInputLayout;
    /**
     * The only parameter the constructor dereferences: a null here throws a NullPointerException
     * before construction ends. No edit text of its own is declared; passwordConfirmInput is taken
     * from inside this layout.
     */
    public final TextInputLayout confirmPasswordTextInputLayout;
    public final TextInputEditText documentCpfEditText;
    public final TextInputEditText documentRgEditText;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailTextInputLayout;
    public final Spinner familyGroupSpinner;
    public final TextInputLayout phoneTextInputLayout;
    public final TextInputEditText fullNameEditText;
    public final TextInputLayout fullNameTextInputLayout;
    public final Spinner genderSpinner;
    public final Spinner maritalStatusSpinner;
    public final TextInputEditText neighborhoodEditText;
    public final TextInputLayout neighborhoodTextInputLayout;
    public final TextInputEditText numberEditText;
    public final TextInputLayout numberTextInputLayout;
    /**
     * The only edit text without an alias, so it is reached by this name alone.
     */
    public final TextInputEditText observationEditText;
    public final TextInputLayout observationTextInputLayout;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordTextInputLayout;
    /**
     * Also reached as cellphoneInput, whereas phoneInput names telephoneEditText. The two phone
     * fields cross over, so renaming either side must keep that pairing.
     */
    public final TextInputEditText phoneNumberEditText;
    /**
     * Reached under three names: this one, postalCodeInput and cepInput.
     */
    public final TextInputEditText postalCodeEditText;
    public final LinearLayout privacyPolicyLayout;
    /**
     * Four fields hold this same switch object: this one, privacyPolicyCheckBox, checkBox and
     * privacyCheckbox. Checking it through any of them checks all four.
     */
    public final SwitchMaterial privacyPolicySwitch;
    public final TextView privacyPolicyText;
    public final Spinner professionSpinner;
    public final LinearLayout receiveNotificationLayout;
    public final SwitchMaterial receiveNotificationSwitch;
    public final LinearLayout receiveOfferLayout;
    public final SwitchMaterial receiveOfferSwitch;
    public final TextInputLayout cpfCnpjTextInputLayout;
    public final TextInputLayout socialReasonTextInputLayout;
    public final TextInputEditText stateEditText;
    public final TextInputLayout stateTextInputLayout;
    public final Spinner storeSpinner;
    public final TextInputEditText streetEditText;
    public final TextInputEditText telephoneEditText;
    public final Spinner typePersonSpinner;
    public final TextInputEditText postalCodeInput;
    public final SwitchMaterial privacyPolicyCheckBox;
    // The privacy policy switch under the name the policy dialog's accept button ticks.
    public final SwitchMaterial checkBox;
    // The names the registration submit (ProductsSearchHandler) reads.
    public final TextInputEditText birthInput;
    public final TextInputEditText cellphoneInput;
    public final TextInputEditText cepInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText complementInput;
    public final TextInputEditText cpfInput;
    public final TextInputEditText emailConfirmInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText neighborhoodInput;
    /**
     * Declared as SwitchMaterial despite its name, because it is receiveNotificationSwitch itself;
     * callers read it with isChecked.
     */
    public final SwitchMaterial notificationsCheckbox;
    public final TextInputEditText numberInput;
    public final SwitchMaterial offersCheckbox;
    public final TextInputEditText passwordInput;
    public final TextInputEditText phoneInput;
    public final SwitchMaterial privacyCheckbox;
    public final TextInputEditText rgInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText streetInput;
    /**
     * The agreement switch, not the privacy policy one; privacyCheckbox is the privacy policy
     * switch.
     */
    public final SwitchMaterial termsCheckbox;
    /** The confirmation field of the password layout (the password field when it has none). */
    public final android.widget.EditText passwordConfirmInput;

    /**
     * Takes every view by position, in the order the primary fields are declared. Many neighbours
     * share a type (TextInputEditText, TextInputLayout, Spinner), so swapping two arguments still
     * compiles and silently binds a field to the wrong view.
     */
    public ZoomboxRegistrationBinding(RelativeLayout rootView, SwitchMaterial aggrementSwitch, LinearLayout
            aggrementLayout, TextInputEditText birthDateEditText, TextInputLayout birthDateTextInputLayout,
            TextInputLayout cepTextInputLayout, TextInputEditText cityEditText, TextInputLayout cityTextInputLayout,
            Spinner classificationClientSpinner, TextInputEditText complementEditText, TextInputLayout
            complementTextInputLayout, TextInputEditText confirmEmailEditText, TextInputLayout
            confirmEmailTextInputLayout, TextInputLayout confirmPasswordTextInputLayout, TextInputEditText
            documentCpfEditText, TextInputEditText documentRgEditText, TextInputEditText emailEditText, TextInputLayout
            emailTextInputLayout, Spinner familyGroupSpinner, TextInputLayout phoneTextInputLayout, TextInputEditText
            fullNameEditText, TextInputLayout fullNameTextInputLayout, Spinner genderSpinner, Spinner
            maritalStatusSpinner, TextInputEditText neighborhoodEditText, TextInputLayout neighborhoodTextInputLayout,
            TextInputEditText numberEditText, TextInputLayout numberTextInputLayout, TextInputEditText
            observationEditText, TextInputLayout observationTextInputLayout, TextInputEditText passwordEditText,
            TextInputLayout passwordTextInputLayout, TextInputEditText phoneNumberEditText, TextInputEditText
            postalCodeEditText, LinearLayout privacyPolicyLayout, SwitchMaterial privacyPolicySwitch, TextView
            privacyPolicyText, Spinner professionSpinner, LinearLayout receiveNotificationLayout, SwitchMaterial
            receiveNotificationSwitch, LinearLayout receiveOfferLayout, SwitchMaterial receiveOfferSwitch, TextInputLayout
            cpfCnpjTextInputLayout, TextInputLayout socialReasonTextInputLayout, TextInputEditText stateEditText,
            TextInputLayout stateTextInputLayout, Spinner storeSpinner, TextInputEditText streetEditText,
            TextInputEditText telephoneEditText, Spinner typePersonSpinner) {
        // Plain copies: no view is looked up, cast or checked here, so a null argument just leaves
        // a null field.
        this.rootView = rootView;
        this.aggrementSwitch = aggrementSwitch;
        this.aggrementLayout = aggrementLayout;
        this.birthDateEditText = birthDateEditText;
        this.birthDateTextInputLayout = birthDateTextInputLayout;
        this.cepTextInputLayout = cepTextInputLayout;
        this.cityEditText = cityEditText;
        this.cityTextInputLayout = cityTextInputLayout;
        this.classificationClientSpinner = classificationClientSpinner;
        this.complementEditText = complementEditText;
        this.complementTextInputLayout = complementTextInputLayout;
        this.confirmEmailEditText = confirmEmailEditText;
        this.confirmEmailTextInputLayout = confirmEmailTextInputLayout;
        this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
        this.documentCpfEditText = documentCpfEditText;
        this.documentRgEditText = documentRgEditText;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.familyGroupSpinner = familyGroupSpinner;
        this.phoneTextInputLayout = phoneTextInputLayout;
        this.fullNameEditText = fullNameEditText;
        this.fullNameTextInputLayout = fullNameTextInputLayout;
        this.genderSpinner = genderSpinner;
        this.maritalStatusSpinner = maritalStatusSpinner;
        this.neighborhoodEditText = neighborhoodEditText;
        this.neighborhoodTextInputLayout = neighborhoodTextInputLayout;
        this.numberEditText = numberEditText;
        this.numberTextInputLayout = numberTextInputLayout;
        this.observationEditText = observationEditText;
        this.observationTextInputLayout = observationTextInputLayout;
        this.passwordEditText = passwordEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.phoneNumberEditText = phoneNumberEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.privacyPolicySwitch = privacyPolicySwitch;
        this.privacyPolicyText = privacyPolicyText;
        this.professionSpinner = professionSpinner;
        this.receiveNotificationLayout = receiveNotificationLayout;
        this.receiveNotificationSwitch = receiveNotificationSwitch;
        this.receiveOfferLayout = receiveOfferLayout;
        this.receiveOfferSwitch = receiveOfferSwitch;
        this.cpfCnpjTextInputLayout = cpfCnpjTextInputLayout;
        this.socialReasonTextInputLayout = socialReasonTextInputLayout;
        this.stateEditText = stateEditText;
        this.stateTextInputLayout = stateTextInputLayout;
        this.storeSpinner = storeSpinner;
        this.streetEditText = streetEditText;
        this.telephoneEditText = telephoneEditText;
        this.typePersonSpinner = typePersonSpinner;
        // The aliases are assigned from the parameters, not read back from the fields, so each
        // alias and its primary field hold the very same view instance.
        this.postalCodeInput = postalCodeEditText;
        this.privacyPolicyCheckBox = privacyPolicySwitch;
        this.checkBox = privacyPolicySwitch;
        this.birthInput = birthDateEditText;
        this.cellphoneInput = phoneNumberEditText;
        this.cepInput = postalCodeEditText;
        this.cityInput = cityEditText;
        this.complementInput = complementEditText;
        this.cpfInput = documentCpfEditText;
        // emailConfirmInput holds confirmEmailEditText, which is a different view from emailInput.
        this.emailConfirmInput = confirmEmailEditText;
        this.emailInput = emailEditText;
        this.nameInput = fullNameEditText;
        this.neighborhoodInput = neighborhoodEditText;
        this.notificationsCheckbox = receiveNotificationSwitch;
        this.numberInput = numberEditText;
        this.offersCheckbox = receiveOfferSwitch;
        this.passwordInput = passwordEditText;
        this.phoneInput = telephoneEditText;
        this.privacyCheckbox = privacyPolicySwitch;
        this.rgInput = documentRgEditText;
        this.stateInput = stateEditText;
        this.streetInput = streetEditText;
        this.termsCheckbox = aggrementSwitch;
        // getEditText is called twice, and its result is used when it is not null; otherwise the
        // password field stands in. For example, if the confirm layout wraps no EditText,
        // passwordConfirmInput is passwordEditText itself and reads the same text as
        // passwordInput.
        this.passwordConfirmInput = confirmPasswordTextInputLayout.getEditText() != null
                ? confirmPasswordTextInputLayout.getEditText() : passwordEditText;
    }

    /**
     * Declared to return View, as ViewBinding requires; the RelativeLayout type is reachable
     * through the public rootView field.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
