/*
 * Builds a client registration screen from a form-options JSON passed in the launching intent.
 * onCreate parses that JSON into formOptions, inflates the layout and resolves each required view
 * by ID into a ZoomboxRegistrationBinding, then uses formOptions to hide fields marked invisible,
 * fill seven spinners and set the privacy text, and finally attaches focus, check and input-mask
 * listeners. The listeners are built with this activity, and the address callback in this package
 * writes into the same binding, so binding must be assigned before any of them can fire. A missing
 * required view aborts onCreate with an exception naming its resource.
 */
package com.caltanor.core.activities.crm;

import app.viewbinding.BindingUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.crm.ui.ProfessionSpinnerListener;
import app.crm.ui.TypePersonSpinnerListener;
import app.crm.ui.ClassificationSpinnerListener;
import app.crm.ui.GenderSpinnerListener;
import app.crm.ui.MaritalStatusSpinnerListener;
import app.crm.ui.FamilyGroupSpinnerListener;
import app.crm.ui.StoreSpinnerListener;
import app.crm.ui.PostalCodeFocusListener;
import app.crm.ui.PrivacyPolicyCheckListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.BasicItem;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.TypeStore;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import views.binding.ZoomboxRegistrationBinding;

import fields.RegisterFieldType;

import app.fuel.retry.GsonHolder;

import app.ui.handlers.ActivityActionLambda;

import login2.BackAwareActivity;

/**
 * All setup happens in onCreate; the public fields binding and formOptions are the state that
 * listeners constructed with this activity can reach.
 */
public final class ZoomboxUserRegistrationActivity extends BackAwareActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Parsed from the OPTION_FORM extra in onCreate and null when that extra is absent. While
     * null, onCreate hides no field, gives the seven spinners no adapter or listener and leaves
     * the privacy text from the layout, but still attaches the switch listener and the input
     * masks.
     */
    public ZoomboxRegisterFormOptions formOptions;
    public final LinkedHashMap fieldMap = new LinkedHashMap();

    public final int requestCode = 4;
    /**
     * Assigned in onCreate only after every required view was found, and left null if that lookup
     * throws. Each read of it checks for null and calls
     * Intrinsics.throwUninitializedPropertyAccessException, so code that runs before assignment
     * fails with UninitializedPropertyAccessException rather than a NullPointerException.
     */
    public ZoomboxRegistrationBinding binding;

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Throws with a message naming getIntent(...) if the platform returned a null intent, so a
        // null never reaches getStringExtra.
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // The extra carries the whole form configuration as one JSON string; a missing key yields
        // null here.
        String stringExtra = intent.getStringExtra("OPTION_FORM");
        // Parsing happens before super.onCreate, so formOptions is already set when the base
        // class's onCreate runs. The shared Gson instance maps the JSON onto
        // ZoomboxRegisterFormOptions; a malformed string makes fromJson throw and onCreate ends
        // before any view is inflated.
        this.formOptions = stringExtra != null ? (ZoomboxRegisterFormOptions) GsonHolder.gson.fromJson(stringExtra, ZoomboxRegisterFormOptions.class) : null;
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root; it becomes the content view only after every lookup below succeeds.
        View view = getLayoutInflater().inflate(2131558743, null, false);
        // Declared outside the labeled block and reassigned before each lookup, so after a break
        // it still holds the ID that failed, which the exception after the block turns into a
        // readable resource name.
        int id;
        // Looks up every view of the layout; the first missing one ends in the exception below the block.
        lookup:
        {
            // Lookups run in this fixed sequence and stop at the first null, so when several views
            // are absent only the earliest one in the sequence is reported.
            id = 2131361894;
            // findChildViewById gives null for an ID it cannot find; if a view with this ID exists
            // but is not a SwitchMaterial, the cast throws ClassCastException instead, which is a
            // different failure from the missing-view exception.
            SwitchMaterial aggrementSwitch = (SwitchMaterial) BindingUtils.findChildViewById(view, id);
            if (aggrementSwitch == null) {
                break lookup;
            }
            id = 2131361895;
            // The switch and its row are looked up separately; hiding acts on this row, while
            // aggrementSwitch is kept in the binding as its own field.
            LinearLayout aggrementLayout = (LinearLayout) BindingUtils.findChildViewById(view, id);
            if (aggrementLayout == null) {
                break lookup;
            }
            id = 2131361896;
            // This view and six later ones (two more TextViews, a Button, a TextInputLayout, a
            // Toolbar and an AppBarLayout) are only checked for presence: they must exist in the
            // layout, but none is passed into the binding.
            if ((TextView) BindingUtils.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = 2131361943;
            // This edit text later receives the two-two-four digit date mask, while the layout
            // looked up next is the view that hiding DATE_BIRTH acts on.
            TextInputEditText birthDateEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (birthDateEditText == null) {
                break lookup;
            }
            id = 2131361945;
            TextInputLayout birthDateTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (birthDateTextInputLayout == null) {
                break lookup;
            }
            id = 2131362024;
            // Only the layout is bound for CEP; the postal code edit text comes much later in the
            // sequence and is where the focus listener and the postal code mask are attached.
            TextInputLayout cepTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (cepTextInputLayout == null) {
                break lookup;
            }
            id = 2131362048;
            // Written by the address callback with the localidade value from its JSON.
            TextInputEditText cityEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (cityEditText == null) {
                break lookup;
            }
            id = 2131362051;
            TextInputLayout cityTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (cityTextInputLayout == null) {
                break lookup;
            }
            id = 2131362052;
            // Filled from getClassificationClient, the one spinner whose source items are
            // BasicItemClassificationClient rather than BasicItem.
            Spinner classificationClientSpinner = (Spinner) BindingUtils.findChildViewById(view, id);
            if (classificationClientSpinner == null) {
                break lookup;
            }
            id = 2131362085;
            TextInputEditText complementEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (complementEditText == null) {
                break lookup;
            }
            id = 2131362087;
            TextInputLayout complementTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (complementTextInputLayout == null) {
                break lookup;
            }
            id = 2131362093;
            TextInputEditText confirmEmailEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (confirmEmailEditText == null) {
                break lookup;
            }
            id = 2131362094;
            TextInputLayout confirmEmailTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (confirmEmailTextInputLayout == null) {
                break lookup;
            }
            id = 2131362142;
            // For confirm password only the layout is bound, so hiding is the only thing onCreate
            // can do with it; the password field itself has both an edit text and a layout.
            TextInputLayout confirmPasswordTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (confirmPasswordTextInputLayout == null) {
                break lookup;
            }
            id = 2131362218;
            // Receives the eleven-digit CPF mask near the end of onCreate; the RG edit text bound
            // next gets no mask.
            TextInputEditText documentCpfEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (documentCpfEditText == null) {
                break lookup;
            }
            id = 2131362220;
            TextInputEditText documentRgEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (documentRgEditText == null) {
                break lookup;
            }
            id = 2131362254;
            TextInputEditText emailEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (emailEditText == null) {
                break lookup;
            }
            id = 2131362256;
            TextInputLayout emailTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (emailTextInputLayout == null) {
                break lookup;
            }
            id = 2131362284;
            Spinner familyGroupSpinner = (Spinner) BindingUtils.findChildViewById(view, id);
            if (familyGroupSpinner == null) {
                break lookup;
            }
            id = 2131362293;
            // Kept in the binding as phoneTextInputLayout; this is the view the hide switch
            // removes for ordinal 26.
            TextInputLayout phoneTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (phoneTextInputLayout == null) {
                break lookup;
            }
            id = 2131362317;
            TextInputEditText fullNameEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (fullNameEditText == null) {
                break lookup;
            }
            id = 2131362318;
            TextInputLayout fullNameTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (fullNameTextInputLayout == null) {
                break lookup;
            }
            id = 2131362320;
            Spinner genderSpinner = (Spinner) BindingUtils.findChildViewById(view, id);
            if (genderSpinner == null) {
                break lookup;
            }
            id = 2131362477;
            Spinner maritalStatusSpinner = (Spinner) BindingUtils.findChildViewById(view, id);
            if (maritalStatusSpinner == null) {
                break lookup;
            }
            id = 2131362577;
            // Written by the address callback with the bairro value.
            TextInputEditText neighborhoodEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (neighborhoodEditText == null) {
                break lookup;
            }
            id = 2131362579;
            TextInputLayout neighborhoodTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (neighborhoodTextInputLayout == null) {
                break lookup;
            }
            id = 2131362598;
            if ((TextView) BindingUtils.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = 2131362605;
            TextInputEditText numberEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (numberEditText == null) {
                break lookup;
            }
            id = 2131362608;
            TextInputLayout numberTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (numberTextInputLayout == null) {
                break lookup;
            }
            id = 2131362687;
            TextInputEditText observationEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (observationEditText == null) {
                break lookup;
            }
            id = 2131362688;
            TextInputLayout observationTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (observationTextInputLayout == null) {
                break lookup;
            }
            id = 2131362689;
            TextInputEditText passwordEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (passwordEditText == null) {
                break lookup;
            }
            id = 2131362690;
            TextInputLayout passwordTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (passwordTextInputLayout == null) {
                break lookup;
            }
            id = 2131362714;
            TextInputEditText phoneNumberEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (phoneNumberEditText == null) {
                break lookup;
            }
            id = 2131362734;
            // Gets both the focus listener attached right after binding and the eight-digit postal
            // code mask attached last; the two coexist because one replaces the focus-change
            // listener and the other is added as a text watcher.
            TextInputEditText postalCodeEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (postalCodeEditText == null) {
                break lookup;
            }
            id = 2131362749;
            LinearLayout privacyPolicyLayout = (LinearLayout) BindingUtils.findChildViewById(view, id);
            if (privacyPolicyLayout == null) {
                break lookup;
            }
            id = 2131362750;
            // The check listener for this switch is attached near the end of onCreate, after the
            // masks' preceding steps and regardless of formOptions.
            SwitchMaterial privacyPolicySwitch = (SwitchMaterial) BindingUtils.findChildViewById(view, id);
            if (privacyPolicySwitch == null) {
                break lookup;
            }
            id = 2131362751;
            // Its text is replaced only when the configuration contains a privacyPolicy entry;
            // otherwise the layout's own text stays.
            TextView privacyPolicyText = (TextView) BindingUtils.findChildViewById(view, id);
            if (privacyPolicyText == null) {
                break lookup;
            }
            id = 2131362757;
            Spinner professionSpinner = (Spinner) BindingUtils.findChildViewById(view, id);
            if (professionSpinner == null) {
                break lookup;
            }
            id = 2131362785;
            LinearLayout receiveNotificationLayout = (LinearLayout) BindingUtils.findChildViewById(view, id);
            if (receiveNotificationLayout == null) {
                break lookup;
            }
            id = 2131362786;
            SwitchMaterial receiveNotificationSwitch = (SwitchMaterial) BindingUtils.findChildViewById(view, id);
            if (receiveNotificationSwitch == null) {
                break lookup;
            }
            id = 2131362787;
            LinearLayout receiveOfferLayout = (LinearLayout) BindingUtils.findChildViewById(view, id);
            if (receiveOfferLayout == null) {
                break lookup;
            }
            id = 2131362788;
            SwitchMaterial receiveOfferSwitch = (SwitchMaterial) BindingUtils.findChildViewById(view, id);
            if (receiveOfferSwitch == null) {
                break lookup;
            }
            id = 2131362789;
            if ((TextView) BindingUtils.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = 2131362810;
            TextInputLayout cpfCnpjTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (cpfCnpjTextInputLayout == null) {
                break lookup;
            }
            id = 2131362821;
            if ((Button) BindingUtils.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = 2131362852;
            TextInputLayout socialReasonTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (socialReasonTextInputLayout == null) {
                break lookup;
            }
            id = 2131362912;
            // Written by the address callback with the uf value.
            TextInputEditText stateEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (stateEditText == null) {
                break lookup;
            }
            id = 2131362914;
            TextInputLayout stateTextInputLayout = (TextInputLayout) BindingUtils.findChildViewById(view, id);
            if (stateTextInputLayout == null) {
                break lookup;
            }
            id = 2131362923;
            Spinner storeSpinner = (Spinner) BindingUtils.findChildViewById(view, id);
            if (storeSpinner == null) {
                break lookup;
            }
            id = 2131362924;
            // Written by the address callback with the logradouro value; it is also the view
            // hidden directly for ordinal 24, since the street's layout is not in the binding.
            TextInputEditText streetEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (streetEditText == null) {
                break lookup;
            }
            id = 2131362926;
            // This layout is only checked for presence and not bound, so the hide switch cannot
            // reach it.
            if ((TextInputLayout) BindingUtils.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = 2131362962;
            // Bound alongside phoneNumberEditText, but only the latter receives the phone mask;
            // this one accepts unformatted text.
            TextInputEditText telephoneEditText = (TextInputEditText) BindingUtils.findChildViewById(view, id);
            if (telephoneEditText == null) {
                break lookup;
            }
            id = 2131363021;
            if ((Toolbar) BindingUtils.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = 2131363022;
            if ((AppBarLayout) BindingUtils.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = 2131363068;
            // Last lookup in the sequence: getting past it means every required view exists and
            // the binding can be built.
            Spinner typePersonSpinner = (Spinner) BindingUtils.findChildViewById(view, id);
            if (typePersonSpinner == null) {
                break lookup;
            }
            // Argument order must match the ZoomboxRegistrationBinding constructor's parameters
            // exactly; many arguments share a type (TextInputEditText, TextInputLayout, Spinner),
            // so a swap compiles and wires the wrong view to a field. The root cast throws
            // ClassCastException unless the layout's root is a RelativeLayout.
            ZoomboxRegistrationBinding registrationBinding = new ZoomboxRegistrationBinding((RelativeLayout) view, aggrementSwitch,
                    aggrementLayout, birthDateEditText, birthDateTextInputLayout, cepTextInputLayout, cityEditText,
                    cityTextInputLayout, classificationClientSpinner, complementEditText, complementTextInputLayout,
                    confirmEmailEditText, confirmEmailTextInputLayout, confirmPasswordTextInputLayout, documentCpfEditText,
                    documentRgEditText, emailEditText, emailTextInputLayout, familyGroupSpinner, phoneTextInputLayout,
                    fullNameEditText, fullNameTextInputLayout, genderSpinner, maritalStatusSpinner, neighborhoodEditText,
                    neighborhoodTextInputLayout, numberEditText, numberTextInputLayout, observationEditText,
                    observationTextInputLayout, passwordEditText, passwordTextInputLayout, phoneNumberEditText,
                    postalCodeEditText, privacyPolicyLayout, privacyPolicySwitch, privacyPolicyText, professionSpinner,
                    receiveNotificationLayout, receiveNotificationSwitch, receiveOfferLayout, receiveOfferSwitch,
                    cpfCnpjTextInputLayout, socialReasonTextInputLayout, stateEditText, stateTextInputLayout, storeSpinner,
                    streetEditText, telephoneEditText, typePersonSpinner);
            // Assigned before setContentView and before any listener is attached, so every
            // listener and the address callback see a complete binding.
            this.binding = registrationBinding;
            RelativeLayout relativeLayout = registrationBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
            // Set only on the success path; when a view is missing, the exception comes first and
            // the activity gets no content view from here.
            setContentView(relativeLayout);
            ZoomboxRegistrationBinding zoomboxRegistrationBinding = this.binding;
            if (zoomboxRegistrationBinding != null) {
                // Built with this activity, whose public binding and formOptions it can reach;
                // attached before the postal code mask, which is added as a separate text watcher.
                PostalCodeFocusListener postalCodeFocusListener = new PostalCodeFocusListener(this);
                zoomboxRegistrationBinding.postalCodeEditText.setOnFocusChangeListener(postalCodeFocusListener);
                ZoomboxRegisterFormOptions zoomboxRegisterFormOptions = this.formOptions;
                RegisterClientField registerClientField;
                ArrayList arrayList;
                // The hide list is built only when both formOptions and its RegisterClientField
                // exist; otherwise arrayList stays null and every field keeps its layout
                // visibility.
                if (zoomboxRegisterFormOptions != null && (registerClientField = zoomboxRegisterFormOptions.getRegisterClientField()) != null) {
                    arrayList = new ArrayList();
                    BasicFieldItem aggrement = registerClientField.getAggrement();
                    // Intrinsics.areEqual compares the boxed visibility with Boolean false, so
                    // only an explicit false hides a field: an item that is null, or whose
                    // visibility is null or true, leaves it shown. Example: visibility null gives
                    // areEqual(null, false) = false, so AGGREMENT is not added.
                    if (aggrement != null && Intrinsics.areEqual((Object) aggrement.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.AGGREMENT);
                    }
                    BasicFieldItem cep = registerClientField.getCep();
                    if (cep != null && Intrinsics.areEqual((Object) cep.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.CEP);
                    }
                    BasicFieldItem city = registerClientField.getCity();
                    if (city != null && Intrinsics.areEqual((Object) city.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.CITY);
                    }
                    BasicFieldItem classification = registerClientField.getClassification();
                    if (classification != null && Intrinsics.areEqual((Object) classification.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.CLASSIFICATION);
                    }
                    BasicFieldItem complement = registerClientField.getComplement();
                    if (complement != null && Intrinsics.areEqual((Object) complement.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.COMPLEMENT);
                    }
                    BasicFieldItem confirmEmail = registerClientField.getConfirmEmail();
                    if (confirmEmail != null && Intrinsics.areEqual((Object) confirmEmail.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.CONFIRM_EMAIL);
                    }
                    BasicFieldItem confirmPassword = registerClientField.getConfirmPassword();
                    if (confirmPassword != null && Intrinsics.areEqual((Object) confirmPassword.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.CONFIRM_PASSWORD);
                    }
                    // Adding CPF_CNPJ leads to hiding cpfCnpjTextInputLayout; the
                    // documentCpfEditText that gets the CPF mask is a separate binding field and
                    // is not touched by this entry.
                    BasicFieldItem cpfCnpj = registerClientField.getCpfCnpj();
                    if (cpfCnpj != null && Intrinsics.areEqual((Object) cpfCnpj.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.CPF_CNPJ);
                    }
                    BasicFieldItem dateBirth = registerClientField.getDateBirth();
                    if (dateBirth != null && Intrinsics.areEqual((Object) dateBirth.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.DATE_BIRTH);
                    }
                    BasicFieldItem documentRG = registerClientField.getDocumentRG();
                    if (documentRG != null && Intrinsics.areEqual((Object) documentRG.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.DOCUMENT_RG);
                    }
                    BasicFieldItem email = registerClientField.getEmail();
                    if (email != null && Intrinsics.areEqual((Object) email.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.EMAIL);
                    }
                    BasicFieldItem familyGroup = registerClientField.getFamilyGroup();
                    if (familyGroup != null && Intrinsics.areEqual((Object) familyGroup.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.FAMILY_GROUP);
                    }
                    BasicFieldItem gender = registerClientField.getGender();
                    if (gender != null && Intrinsics.areEqual((Object) gender.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.GENDER);
                    }
                    BasicFieldItem maritalStatus = registerClientField.getMaritalStatus();
                    if (maritalStatus != null && Intrinsics.areEqual((Object) maritalStatus.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.MARITAL_STATUS);
                    }
                    BasicFieldItem name = registerClientField.getName();
                    if (name != null && Intrinsics.areEqual((Object) name.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.NAME);
                    }
                    BasicFieldItem neighborhood = registerClientField.getNeighborhood();
                    if (neighborhood != null && Intrinsics.areEqual((Object) neighborhood.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.NEIGHBORNHOOD);
                    }
                    BasicFieldItem number = registerClientField.getNumber();
                    if (number != null && Intrinsics.areEqual((Object) number.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.NUMBER);
                    }
                    BasicFieldItem observation = registerClientField.getObservation();
                    if (observation != null && Intrinsics.areEqual((Object) observation.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.OBSERVATION);
                    }
                    // Neighborhood is read a second time here; because hiding only sets the same
                    // view to GONE again, a second NEIGHBORNHOOD entry changes nothing.
                    BasicFieldItem neighborhood2 = registerClientField.getNeighborhood();
                    if (neighborhood2 != null && Intrinsics.areEqual((Object) neighborhood2.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.NEIGHBORNHOOD);
                    }
                    BasicFieldItem password = registerClientField.getPassword();
                    if (password != null && Intrinsics.areEqual((Object) password.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.PASSWORD);
                    }
                    BasicFieldItem privacyPolicy = registerClientField.getPrivacyPolicy();
                    if (privacyPolicy != null && Intrinsics.areEqual((Object) privacyPolicy.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.PRIVACY_POLICY);
                    }
                    BasicFieldItem profession = registerClientField.getProfession();
                    if (profession != null && Intrinsics.areEqual((Object) profession.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.PROFESSION);
                    }
                    BasicFieldItem receiveNotification = registerClientField.getReceiveNotification();
                    if (receiveNotification != null && Intrinsics.areEqual((Object) receiveNotification.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.RECEIVE_NOTIFICATION);
                    }
                    BasicFieldItem receiveOffer = registerClientField.getReceiveOffer();
                    if (receiveOffer != null && Intrinsics.areEqual((Object) receiveOffer.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.RECEIVE_OFFER);
                    }
                    BasicFieldItem socialReason = registerClientField.getSocialReason();
                    if (socialReason != null && Intrinsics.areEqual((Object) socialReason.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.SOCIAL_REASON);
                    }
                    BasicFieldItem state = registerClientField.getState();
                    if (state != null && Intrinsics.areEqual((Object) state.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.STATE);
                    }
                    BasicFieldItem street = registerClientField.getStreet();
                    if (street != null && Intrinsics.areEqual((Object) street.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.STREET);
                    }
                    BasicFieldItem telephone = registerClientField.getTelephone();
                    if (telephone != null && Intrinsics.areEqual((Object) telephone.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.TELEPHONE);
                    }
                    BasicFieldItem typePerson = registerClientField.getTypePerson();
                    if (typePerson != null && Intrinsics.areEqual((Object) typePerson.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.TYPE_PERSON);
                    }
                    // Store is checked last, but entry order in the list has no effect on the
                    // result.
                    BasicFieldItem store = registerClientField.getStore();
                    if (store != null && Intrinsics.areEqual((Object) store.getVisibility(), (Object) false)) {
                        arrayList.add(RegisterFieldType.STORE);
                    }
                } else {
                    // Null here, not an empty list, marks that no configuration was present; the
                    // loop below is skipped in that case.
                    arrayList = null;
                }
                // Each entry only sets one view to GONE and nothing is made visible again, so
                // processing order cannot change the outcome.
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Dispatch is on RegisterFieldType's ordinal, not its name, so each case
                        // number is tied to the enum's declaration order; reordering or inserting
                        // constants changes which view a case hides. Ordinals without a case, such
                        // as 21 or anything above 28, fall through the switch and hide nothing.
                        switch (((RegisterFieldType) it.next()).ordinal()) {
                            case 0:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding2 = this.binding;
                                if (zoomboxRegistrationBinding2 != null) {
                                    LinearLayout linearLayout = zoomboxRegistrationBinding2.aggrementLayout;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "aggrementLayout");
                                    // 8 is View.GONE: the view is taken out of layout, not just
                                    // made invisible, so neighbouring views close the gap it
                                    // leaves.
                                    linearLayout.setVisibility(8);
                                    break;
                                } else {
                                    // throwUninitializedPropertyAccessException always throws, so
                                    // the break after it is never reached; every case repeats this
                                    // pattern.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 1:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding3 = this.binding;
                                if (zoomboxRegistrationBinding3 != null) {
                                    TextInputLayout textInputLayout = zoomboxRegistrationBinding3.cepTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "cepTextInputLayout");
                                    textInputLayout.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 2:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding4 = this.binding;
                                if (zoomboxRegistrationBinding4 != null) {
                                    TextInputLayout textInputLayout2 = zoomboxRegistrationBinding4.cityTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout2, "cityTextInputLayout");
                                    textInputLayout2.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 3:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding5 = this.binding;
                                if (zoomboxRegistrationBinding5 != null) {
                                    TextInputLayout textInputLayout17 = zoomboxRegistrationBinding5.complementTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout17, "complementTextInputLayout");
                                    textInputLayout17.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 4:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding6 = this.binding;
                                if (zoomboxRegistrationBinding6 != null) {
                                    TextInputLayout textInputLayout3 = zoomboxRegistrationBinding6.confirmEmailTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout3, "confirmEmailTextInputLayout");
                                    textInputLayout3.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 5:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding7 = this.binding;
                                if (zoomboxRegistrationBinding7 != null) {
                                    // Ordinal 5 removes observationTextInputLayout; the
                                    // observation edit text stays in the binding but is hidden
                                    // along with the layout only if it is placed inside it in the
                                    // layout file.
                                    TextInputLayout textInputLayout4 = zoomboxRegistrationBinding7.observationTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout4, "observationTextInputLayout");
                                    textInputLayout4.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 6:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding8 = this.binding;
                                if (zoomboxRegistrationBinding8 != null) {
                                    TextInputLayout textInputLayout5 = zoomboxRegistrationBinding8.confirmPasswordTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout5, "confirmPasswordTextInputLayout");
                                    textInputLayout5.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 7:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding9 = this.binding;
                                if (zoomboxRegistrationBinding9 != null) {
                                    TextInputLayout textInputLayout6 = zoomboxRegistrationBinding9.cpfCnpjTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout6, "cpfCnpjTextInputLayout");
                                    textInputLayout6.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 8:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding10 = this.binding;
                                if (zoomboxRegistrationBinding10 != null) {
                                    TextInputLayout textInputLayout7 = zoomboxRegistrationBinding10.birthDateTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout7, "birthDateTextInputLayout");
                                    textInputLayout7.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 9:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding11 = this.binding;
                                if (zoomboxRegistrationBinding11 != null) {
                                    TextInputLayout textInputLayout8 = zoomboxRegistrationBinding11.emailTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout8, "emailTextInputLayout");
                                    textInputLayout8.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 10:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding12 = this.binding;
                                if (zoomboxRegistrationBinding12 != null) {
                                    Spinner spinner14 = zoomboxRegistrationBinding12.familyGroupSpinner;
                                    Intrinsics.checkNotNullExpressionValue(spinner14, "familyGroupSpinner");
                                    // Spinners are hidden directly because the binding holds no
                                    // wrapping layout for them; ordinals 10, 11, 12, 18, 23, 27
                                    // and 28 all act on spinners.
                                    spinner14.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 11:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding13 = this.binding;
                                if (zoomboxRegistrationBinding13 != null) {
                                    Spinner spinner = zoomboxRegistrationBinding13.genderSpinner;
                                    Intrinsics.checkNotNullExpressionValue(spinner, "genderSpinner");
                                    spinner.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 12:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding14 = this.binding;
                                if (zoomboxRegistrationBinding14 != null) {
                                    Spinner spinner2 = zoomboxRegistrationBinding14.maritalStatusSpinner;
                                    Intrinsics.checkNotNullExpressionValue(spinner2, "maritalStatusSpinner");
                                    spinner2.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 13:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding15 = this.binding;
                                if (zoomboxRegistrationBinding15 != null) {
                                    TextInputLayout textInputLayout10 = zoomboxRegistrationBinding15.fullNameTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout10, "fullNameTextInputLayout");
                                    textInputLayout10.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 14:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding16 = this.binding;
                                if (zoomboxRegistrationBinding16 != null) {
                                    TextInputLayout textInputLayout11 = zoomboxRegistrationBinding16.neighborhoodTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout11, "neighborhoodTextInputLayout");
                                    textInputLayout11.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 15:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding17 = this.binding;
                                if (zoomboxRegistrationBinding17 != null) {
                                    TextInputLayout textInputLayout12 = zoomboxRegistrationBinding17.numberTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout12, "numberTextInputLayout");
                                    textInputLayout12.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 16:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding18 = this.binding;
                                if (zoomboxRegistrationBinding18 != null) {
                                    TextInputLayout textInputLayout13 = zoomboxRegistrationBinding18.passwordTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout13, "passwordTextInputLayout");
                                    textInputLayout13.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 17:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding19 = this.binding;
                                if (zoomboxRegistrationBinding19 != null) {
                                    LinearLayout linearLayout6 = zoomboxRegistrationBinding19.privacyPolicyLayout;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout6, "privacyPolicyLayout");
                                    // Ordinals 0, 17, 19 and 20 hide LinearLayout rows rather than
                                    // the switches stored in the binding; the switch fields
                                    // themselves keep their own visibility setting.
                                    linearLayout6.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 18:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding20 = this.binding;
                                if (zoomboxRegistrationBinding20 != null) {
                                    Spinner spinner3 = zoomboxRegistrationBinding20.professionSpinner;
                                    Intrinsics.checkNotNullExpressionValue(spinner3, "professionSpinner");
                                    spinner3.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 19:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding21 = this.binding;
                                if (zoomboxRegistrationBinding21 != null) {
                                    LinearLayout linearLayout3 = zoomboxRegistrationBinding21.receiveNotificationLayout;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "receiveNotificationLayout");
                                    linearLayout3.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 20:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding22 = this.binding;
                                if (zoomboxRegistrationBinding22 != null) {
                                    LinearLayout linearLayout4 = zoomboxRegistrationBinding22.receiveOfferLayout;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "receiveOfferLayout");
                                    linearLayout4.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 22:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding23 = this.binding;
                                if (zoomboxRegistrationBinding23 != null) {
                                    TextInputLayout textInputLayout18 = zoomboxRegistrationBinding23.stateTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout18, "stateTextInputLayout");
                                    textInputLayout18.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 23:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding24 = this.binding;
                                if (zoomboxRegistrationBinding24 != null) {
                                    Spinner spinner4 = zoomboxRegistrationBinding24.storeSpinner;
                                    Intrinsics.checkNotNullExpressionValue(spinner4, "storeSpinner");
                                    spinner4.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 24:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding25 = this.binding;
                                if (zoomboxRegistrationBinding25 != null) {
                                    TextInputEditText textInputEditText = zoomboxRegistrationBinding25.streetEditText;
                                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "streetEditText");
                                    // Unlike the other text cases, ordinal 24 hides an edit text
                                    // rather than a TextInputLayout.
                                    textInputEditText.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 25:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding26 = this.binding;
                                if (zoomboxRegistrationBinding26 != null) {
                                    TextInputLayout textInputLayout15 = zoomboxRegistrationBinding26.socialReasonTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout15, "socialReasonTextInputLayout");
                                    textInputLayout15.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 26:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding27 = this.binding;
                                if (zoomboxRegistrationBinding27 != null) {
                                    TextInputLayout textInputLayout16 = zoomboxRegistrationBinding27.phoneTextInputLayout;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout16, "phoneTextInputLayout");
                                    // Ordinal 26 hides phoneTextInputLayout; phoneNumberEditText
                                    // and telephoneEditText are separate binding fields not named
                                    // by any case.
                                    textInputLayout16.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 27:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding28 = this.binding;
                                if (zoomboxRegistrationBinding28 != null) {
                                    Spinner spinner5 = zoomboxRegistrationBinding28.typePersonSpinner;
                                    Intrinsics.checkNotNullExpressionValue(spinner5, "typePersonSpinner");
                                    spinner5.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                            case 28:
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding29 = this.binding;
                                if (zoomboxRegistrationBinding29 != null) {
                                    Spinner spinner6 = zoomboxRegistrationBinding29.classificationClientSpinner;
                                    Intrinsics.checkNotNullExpressionValue(spinner6, "classificationClientSpinner");
                                    spinner6.setVisibility(8);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    break;
                                }
                        }
                    }
                }
                // Spinner setup needs only formOptions, not the RegisterClientField part, and runs
                // whether or not a spinner was hidden above, so hidden spinners still get adapters
                // and listeners.
                ZoomboxRegisterFormOptions zoomboxRegisterFormOptions2 = this.formOptions;
                if (zoomboxRegisterFormOptions2 != null) {
                    ZoomboxRegistrationBinding zoomboxRegistrationBinding30 = this.binding;
                    if (zoomboxRegistrationBinding30 != null) {
                        Spinner spinner7 = zoomboxRegistrationBinding30.genderSpinner;
                        Intrinsics.checkNotNullExpressionValue(spinner7, "genderSpinner");
                        List<BasicItem> gender2 = zoomboxRegisterFormOptions2.getGender();
                        ArrayList arrayList2 = new ArrayList();
                        // A null gender list gives an empty adapter; items whose description is
                        // null are skipped, so adapter positions match indices in gender2 only
                        // when every item has a description. Example: descriptions [A, null, C]
                        // give an adapter of [A, C], where position 1 shows C but gender2 index 1
                        // is the item without a description.
                        if (gender2 != null) {
                            for (BasicItem basicItem : gender2) {
                                String description = basicItem.getDescription();
                                if (description != null) {
                                    arrayList2.add(description);
                                }
                            }
                        }
                        // The three-argument ArrayAdapter uses the same layout for the closed
                        // spinner and its dropdown rows, since no separate dropdown resource is
                        // set.
                        spinner7.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayList2));
                        // The listener gets the original list, including items without a
                        // description, or null when the options carry none. When a spinner with a
                        // non-empty adapter is first laid out, Android reports position 0 as
                        // selected, so this listener runs once without user input.
                        spinner7.setOnItemSelectedListener(new GenderSpinnerListener(gender2, this));
                        ZoomboxRegistrationBinding zoomboxRegistrationBinding31 = this.binding;
                        if (zoomboxRegistrationBinding31 != null) {
                            Spinner spinner8 = zoomboxRegistrationBinding31.maritalStatusSpinner;
                            Intrinsics.checkNotNullExpressionValue(spinner8, "maritalStatusSpinner");
                            List<BasicItem> maritalStatus2 = zoomboxRegisterFormOptions2.getMaritalStatus();
                            ArrayList arrayList3 = new ArrayList();
                            // Same filtering as gender: a null list gives an empty adapter, and
                            // null descriptions are dropped, shifting later adapter positions
                            // relative to maritalStatus2.
                            if (maritalStatus2 != null) {
                                for (BasicItem basicItem2 : maritalStatus2) {
                                    String description2 = basicItem2.getDescription();
                                    if (description2 != null) {
                                        arrayList3.add(description2);
                                    }
                                }
                            }
                            spinner8.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayList3));
                            // Like every spinner listener here, it is built with this activity, so
                            // it can reach formOptions and binding through the public fields.
                            spinner8.setOnItemSelectedListener(new MaritalStatusSpinnerListener(maritalStatus2, this));
                            ZoomboxRegistrationBinding zoomboxRegistrationBinding32 = this.binding;
                            if (zoomboxRegistrationBinding32 != null) {
                                Spinner spinner9 = zoomboxRegistrationBinding32.familyGroupSpinner;
                                Intrinsics.checkNotNullExpressionValue(spinner9, "familyGroupSpinner");
                                List<BasicItem> familyGroupTypes = zoomboxRegisterFormOptions2.getFamilyGroupTypes();
                                ArrayList arrayList4 = new ArrayList();
                                // Family group options come from getFamilyGroupTypes; the
                                // filtering rule on null descriptions is the same as above.
                                if (familyGroupTypes != null) {
                                    for (BasicItem basicItem3 : familyGroupTypes) {
                                        String description3 = basicItem3.getDescription();
                                        if (description3 != null) {
                                            arrayList4.add(description3);
                                        }
                                    }
                                }
                                spinner9.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayList4));
                                // Attached whether or not familyGroupSpinner was hidden by the
                                // FAMILY_GROUP entry.
                                spinner9.setOnItemSelectedListener(new FamilyGroupSpinnerListener(familyGroupTypes, this));
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding33 = this.binding;
                                if (zoomboxRegistrationBinding33 != null) {
                                    Spinner spinner10 = zoomboxRegistrationBinding33.storeSpinner;
                                    Intrinsics.checkNotNullExpressionValue(spinner10, "storeSpinner");
                                    List<TypeStore> store2 = zoomboxRegisterFormOptions2.getStore();
                                    ArrayList arrayList5 = new ArrayList();
                                    if (store2 != null) {
                                        // Stores are labelled by getName rather than
                                        // getDescription, with the same rule: a null name is
                                        // skipped and later positions shift relative to store2.
                                        for (TypeStore typeStore : store2) {
                                            String name2 = typeStore.getName();
                                            if (name2 != null) {
                                                arrayList5.add(name2);
                                            }
                                        }
                                    }
                                    spinner10.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayList5));
                                    // Receives List<TypeStore>, a different element type from the
                                    // BasicItem lists given to the other spinner listeners.
                                    spinner10.setOnItemSelectedListener(new StoreSpinnerListener(store2, this));
                                    ZoomboxRegistrationBinding zoomboxRegistrationBinding34 = this.binding;
                                    if (zoomboxRegistrationBinding34 != null) {
                                        Spinner spinner11 = zoomboxRegistrationBinding34.professionSpinner;
                                        Intrinsics.checkNotNullExpressionValue(spinner11, "professionSpinner");
                                        List<BasicItem> profession2 = zoomboxRegisterFormOptions2.getProfession();
                                        ArrayList arrayList6 = new ArrayList();
                                        if (profession2 != null) {
                                            for (BasicItem basicItem4 : profession2) {
                                                String description4 = basicItem4.getDescription();
                                                if (description4 != null) {
                                                    arrayList6.add(description4);
                                                }
                                            }
                                        }
                                        // Profession items follow the description rule; a null
                                        // profession list leaves the spinner empty but still gives
                                        // it a listener.
                                        spinner11.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayList6));
                                        spinner11.setOnItemSelectedListener(new ProfessionSpinnerListener(profession2, this));
                                        ZoomboxRegistrationBinding zoomboxRegistrationBinding35 = this.binding;
                                        if (zoomboxRegistrationBinding35 != null) {
                                            Spinner spinner12 = zoomboxRegistrationBinding35.typePersonSpinner;
                                            Intrinsics.checkNotNullExpressionValue(spinner12, "typePersonSpinner");
                                            List<BasicItem> typePerson2 = zoomboxRegisterFormOptions2.getTypePerson();
                                            ArrayList arrayList7 = new ArrayList();
                                            if (typePerson2 != null) {
                                                for (BasicItem basicItem5 : typePerson2) {
                                                    String description5 = basicItem5.getDescription();
                                                    if (description5 != null) {
                                                        arrayList7.add(description5);
                                                    }
                                                }
                                            }
                                            // Type-person labels use the same description
                                            // filtering; positions match typePerson2 indices only
                                            // when no description is null.
                                            spinner12.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayList7));
                                            spinner12.setOnItemSelectedListener(new TypePersonSpinnerListener(typePerson2, this));
                                            ZoomboxRegistrationBinding zoomboxRegistrationBinding36 = this.binding;
                                            if (zoomboxRegistrationBinding36 != null) {
                                                Spinner spinner13 = zoomboxRegistrationBinding36.classificationClientSpinner;
                                                Intrinsics.checkNotNullExpressionValue(spinner13, "classificationClientSpinner");
                                                List<BasicItemClassificationClient> classificationClient2 = zoomboxRegisterFormOptions2.getClassificationClient();
                                                ArrayList arrayList8 = new ArrayList();
                                                if (classificationClient2 != null) {
                                                    // Classification entries are
                                                    // BasicItemClassificationClient, but their
                                                    // getDescription is used for labels exactly like the
                                                    // BasicItem spinners.
                                                    for (BasicItemClassificationClient basicItemClassificationClient : classificationClient2) {
                                                        String description6 = basicItemClassificationClient.getDescription();
                                                        if (description6 != null) {
                                                            arrayList8.add(description6);
                                                        }
                                                    }
                                                }
                                                spinner13.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayList8));
                                                spinner13.setOnItemSelectedListener(new ClassificationSpinnerListener(classificationClient2, this));
                                            } else {
                                                // Each nested else throws
                                                // UninitializedPropertyAccessException; the nesting
                                                // only re-reads binding before configuring each
                                                // spinner.
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ZoomboxRegisterFormOptions zoomboxRegisterFormOptions3 = this.formOptions;
                RegisterClientField registerClientField2;
                // The text is replaced whenever the configuration has a privacyPolicy entry at
                // all, even one whose visibility is false and whose row was hidden above; without
                // the entry, the layout's own text stays.
                if (zoomboxRegisterFormOptions3 != null && (registerClientField2 = zoomboxRegisterFormOptions3.getRegisterClientField()) != null && registerClientField2.getPrivacyPolicy() != null) {
                    ZoomboxRegistrationBinding zoomboxRegistrationBinding37 = this.binding;
                    if (zoomboxRegistrationBinding37 != null) {
                        // The sentence is fixed in code, not taken from formOptions, so changing
                        // it means changing this call.
                        zoomboxRegistrationBinding37.privacyPolicyText.setText("Li e concordo com a política de privacidade do Supermercado.");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // From here on nothing depends on formOptions: the switch listener and all four
                // masks are attached even when the OPTION_FORM extra was missing.
                ZoomboxRegistrationBinding zoomboxRegistrationBinding38 = this.binding;
                if (zoomboxRegistrationBinding38 != null) {
                    // Built with this activity, so its reaction to checking the switch can reach
                    // the binding and formOptions.
                    PrivacyPolicyCheckListener privacyPolicyCheckListener = new PrivacyPolicyCheckListener(this);
                    SwitchMaterial switchMaterial = zoomboxRegistrationBinding38.privacyPolicySwitch;
                    // setOnCheckedChangeListener replaces any listener the switch already had, so
                    // this is the only one left on it.
                    switchMaterial.setOnCheckedChangeListener(privacyPolicyCheckListener);
                    ZoomboxRegistrationBinding zoomboxRegistrationBinding39 = this.binding;
                    if (zoomboxRegistrationBinding39 != null) {
                        TextInputEditText editText2 = zoomboxRegistrationBinding39.documentCpfEditText;
                        Intrinsics.checkNotNullExpressionValue(editText2, "documentCpfEditText");
                        // The mask fills bracketed digit slots and inserts the dots and dash
                        // itself, so typing 12345678901 shows 123.456.789-01. EmptyList means no
                        // alternative masks, so WHOLE_STRING affinity has only this one format to
                        // pick.
                        editText2.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, editText2));
                        ZoomboxRegistrationBinding zoomboxRegistrationBinding40 = this.binding;
                        if (zoomboxRegistrationBinding40 != null) {
                            TextInputEditText editText3 = zoomboxRegistrationBinding40.birthDateEditText;
                            Intrinsics.checkNotNullExpressionValue(editText3, "birthDateEditText");
                            // Each [00] and [0000] slot takes mandatory digits, so eight digits
                            // are shown as two, two and four separated by slashes; the mask checks
                            // only digit positions, not whether the result is a real date.
                            editText3.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, editText3));
                            ZoomboxRegistrationBinding zoomboxRegistrationBinding41 = this.binding;
                            if (zoomboxRegistrationBinding41 != null) {
                                TextInputEditText editText4 = zoomboxRegistrationBinding41.postalCodeEditText;
                                Intrinsics.checkNotNullExpressionValue(editText4, "postalCodeEditText");
                                // Eight digits split five and three, so 12345678 shows as
                                // 12345-678. Added as a text watcher, it runs alongside the focus
                                // listener set right after binding rather than replacing it.
                                editText4.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, editText4));
                                ZoomboxRegistrationBinding zoomboxRegistrationBinding42 = this.binding;
                                if (zoomboxRegistrationBinding42 != null) {
                                    TextInputEditText editText5 = zoomboxRegistrationBinding42.phoneNumberEditText;
                                    Intrinsics.checkNotNullExpressionValue(editText5, "phoneNumberEditText");
                                    // Eleven digits: two in parentheses, then one, then four, a
                                    // dash and four, so 12345678901 shows as (12)34567-8901. Only
                                    // phoneNumberEditText gets this mask.
                                    editText5.addTextChangedListener(new MaskedTextChangedListener("([00])[0][0000]-[0000]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, editText5));
                                    // Last setup step, taken only after every listener and mask is
                                    // attached; the lambda is built with this activity and the
                                    // integer argument 5.
                                    BindingUtils.withActivityBinding(this, new ActivityActionLambda(this, 5));
                                    // The only normal exit from onCreate; every other path ends in
                                    // a throw.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only through break lookup. getResourceName turns the failing ID into its
        // package:type/entry form for the message, and the NullPointerException aborts onCreate
        // before setContentView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
