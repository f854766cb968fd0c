/*
 * A bottom sheet form that collects a customer's name, birth date, document, email and phone
 * numbers for checkout. onCreateDialog inflates the layout, checks that each required child view
 * is present and builds the binding. Once per binding, onStart then attaches input masks, copies
 * the stored customer into the Client singleton, fills the fields from it, saves Client and
 * registers change listeners. updateSubmitButton enables submit only while the five required
 * fields are non-empty. formInitialized ties the two steps together: it is reset for each new
 * binding so that setup runs again for the new views.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.CurrentOrder;

import app.fuel.retry.ScreenMetrics;
import app.ui.ViewHelpers;
import app.viewbinding.BindingUtils;
import handlers.EmailFieldListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import views.binding.CustomerFormBinding;

public final class CustomerInfoSheet extends InformationSheet {

    // Set once the current form has been filled and its listeners attached.
    private boolean formInitialized;

    @Override
    public final int getTheme() {
        // A fixed style resource id, so the dialog uses this sheet's own theme rather than the
        // default one.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // The second value of the screen-size pair is taken as the height and passed to
        // DialogHeightAdjust, which runs when the dialog is shown.
        int height = ((Number) ScreenMetrics.getScreenSize(requireActivity()).getSecond()).intValue();

        d.setOnShowListener(new DialogHeightAdjust(height));
        // Inflated with no parent because the view becomes the dialog's content below.
        View view = getLayoutInflater().inflate(2131558554, null, false);
        // Every required child view must be present; the first missing id is reported
        int id = 2131361943;
        EditText birthDateEditText = (EditText) BindingUtils.findChildViewById(view, 2131361943);
        if (birthDateEditText != null) {
            id = 2131362117;
            Button submitButton = (Button) BindingUtils.findChildViewById(view, 2131362117);
            if (submitButton != null) {
                id = 2131362219;
                TextInputEditText documentEditText = (TextInputEditText) BindingUtils.findChildViewById(view, 2131362219);
                if (documentEditText != null) {
                    id = 2131362221;
                    TextInputLayout documentLayout = (TextInputLayout) BindingUtils.findChildViewById(view, 2131362221);
                    if (documentLayout != null) {
                        id = 2131362254;
                        TextInputEditText emailEditText = (TextInputEditText) BindingUtils.findChildViewById(view, 2131362254);
                        if (emailEditText != null) {
                            id = 2131362255;
                            // Some views, such as this layout and the two text views further down,
                            // are only checked for presence and are not kept in the binding.
                            if ((TextInputLayout) BindingUtils.findChildViewById(view, 2131362255) != null) {
                                id = 2131362396;
                                if ((LinearLayout) BindingUtils.findChildViewById(view, 2131362396) != null) {
                                    id = 2131362564;
                                    TextInputEditText nameEditText = (TextInputEditText) BindingUtils.findChildViewById(view, 2131362564);
                                    if (nameEditText != null) {
                                        id = 2131362714;
                                        TextInputEditText phoneNumberEditText = (TextInputEditText) BindingUtils.findChildViewById(view, 2131362714);
                                        if (phoneNumberEditText != null) {
                                            id = 2131362795;
                                            Button confirmButton = (Button) BindingUtils.findChildViewById(view, 2131362795);
                                            if (confirmButton != null) {
                                                id = 2131362851;
                                                TextInputEditText secondPhoneNumberEditText = (TextInputEditText) BindingUtils.findChildViewById(view, 2131362851);
                                                if (secondPhoneNumberEditText != null) {
                                                    id = 2131362931;
                                                    if ((TextView) BindingUtils.findChildViewById(view, 2131362931) != null) {
                                                        id = 2131363000;
                                                        if ((TextView) BindingUtils.findChildViewById(view, 2131363000) != null) {
                                                            id = 2131363027;
                                                            if ((LinearLayout) BindingUtils.findChildViewById(view, 2131363027) != null) {
                                                                // The layout's root must be a ConstraintLayout, or
                                                                // this cast throws.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                binding = new CustomerFormBinding(root, birthDateEditText, submitButton, documentEditText, documentLayout,
                                                                        emailEditText, nameEditText, phoneNumberEditText, confirmButton, secondPhoneNumberEditText);
                                                                // Cleared so that onStart configures the newly
                                                                // inflated views; if it kept an earlier true value,
                                                                // the new fields would get no masks or listeners.
                                                                formInitialized = false;
                                                                d.setContentView(root);
                                                                return d;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the last id tried, so if the
        // submit button is missing the message names the submit button's resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts, for example on return from the background;
        // without this guard every start would stack duplicate text watchers on the same fields.
        if (formInitialized) {
            return;
        }
        formInitialized = true;

        binding.phoneNumberEditText.setOnFocusChangeListener(new InputFocusListener(this));
        // The mask accepts only digits and inserts the slashes, so typing 01021990 shows
        // 01/02/1990.
        com.redmadrobot.inputmask.MaskedTextChangedListener birthDateWatcher = new com.redmadrobot.inputmask.MaskedTextChangedListener("[00]/[00]/[0000]", kotlin.collections.CollectionsKt.emptyList(), com.redmadrobot.inputmask.helper.AffinityCalculationStrategy.WHOLE_STRING, binding.birthDateEditText);
        binding.birthDateEditText.addTextChangedListener(birthDateWatcher);
        // Without a delivery method, or when any person type is allowed, both CPF and CNPJ masks apply
        com.redmadrobot.inputmask.MaskedTextChangedListener documentMaskWatcher;
        if ((CurrentOrder.Companion.getInstance().getDeliveryMethod() == null) || CurrentOrder.Companion.getInstance().getPermitAnyPersonType()) {
            binding.documentLayout.setHint("CPF ou CNPJ");
            // The CPF mask is primary and the CNPJ mask an alternative; the library picks
            // whichever format fits the input best, so 11 digits are formatted as a CPF and 14 as
            // a CNPJ.
            documentMaskWatcher = new com.redmadrobot.inputmask.MaskedTextChangedListener("[000].[000].[000]-[00]", kotlin.collections.CollectionsKt.listOf("[00].[000].[000]/[0000]-[00]"), binding.documentEditText);
        } else if (Cart.Companion.getInstance().isWholeSaleMode()) {
            binding.documentLayout.setHint("CNPJ");
            documentMaskWatcher = new com.redmadrobot.inputmask.MaskedTextChangedListener("[00].[000].[000]/[0000]-[00]", kotlin.collections.CollectionsKt.emptyList(), com.redmadrobot.inputmask.helper.AffinityCalculationStrategy.WHOLE_STRING, binding.documentEditText);
        } else {
            binding.documentLayout.setHint("CPF");
            documentMaskWatcher = new com.redmadrobot.inputmask.MaskedTextChangedListener("[000].[000].[000]-[00]", kotlin.collections.CollectionsKt.emptyList(), com.redmadrobot.inputmask.helper.AffinityCalculationStrategy.WHOLE_STRING, binding.documentEditText);
        }
        binding.phoneNumberEditText.addTextChangedListener(new com.redmadrobot.inputmask.MaskedTextChangedListener("([00]) [0] [0000]-[0000]", kotlin.collections.CollectionsKt.emptyList(), com.redmadrobot.inputmask.helper.AffinityCalculationStrategy.WHOLE_STRING, binding.phoneNumberEditText));
        binding.secondPhoneNumberEditText.addTextChangedListener(new com.redmadrobot.inputmask.MaskedTextChangedListener("([00]) [0] [0000]-[0000]", kotlin.collections.CollectionsKt.emptyList(), com.redmadrobot.inputmask.helper.AffinityCalculationStrategy.WHOLE_STRING, binding.secondPhoneNumberEditText));
        binding.documentEditText.addTextChangedListener(documentMaskWatcher);
        // The same watcher also listens for focus changes, since the mask library reacts to focus
        // as well as to text.
        binding.documentEditText.setOnFocusChangeListener(documentMaskWatcher);

        // The stored customer is copied into Client before the fields are filled, so the fields
        // show the Client values; the birth date is read straight from the stored customer because
        // it is not copied.
        Customer customer = Customer.Companion.loadFromStorage();
        Client.Companion client = Client.Companion;
        client.getInstance().setName(customer.getName());
        client.getInstance().setDocument(customer.getDocument());
        client.getInstance().setEmail(customer.getEmail());
        client.getInstance().setPhoneNumber(customer.getPhoneNumber());


        // State registration data is copied only in wholesale mode.
        if (Cart.Companion.getInstance().isWholeSaleMode()) {
            client.getInstance().setExemptedFromStateRegistration(customer.getExemptedFromStateRegistration());
            client.getInstance().setStateRegistration(customer.getStateRegistration());
        }
        binding.birthDateEditText.setText(customer.getBirthDate());
        binding.nameEditText.setText(client.getInstance().getName());
        binding.documentEditText.setText(client.getInstance().getDocument());
        binding.emailEditText.setText(client.getInstance().getEmail());

        String ph = client.getInstance().getPhoneNumber();
        if (ph != null && ph.length() > 0) {
            String phone = client.getInstance().getPhoneNumber();
            // The country prefix is removed so the national mask receives only local digits:
            // "+5511912345678" becomes "11912345678", shown as "(11) 9 1234-5678".
            binding.phoneNumberEditText.setText(phone != null ? kotlin.text.StringsKt.replace(phone, "+55", "", false) : null);
        }

        // The second phone is not copied from storage here, so this shows whatever Client already
        // holds; the blank check skips values made only of whitespace.
        String pt2 = client.getInstance().getSecondPhoneNumber();
        if (pt2 != null && pt2.length() > 0) {
            String secondPhone = client.getInstance().getSecondPhoneNumber();
            if (secondPhone != null && !kotlin.text.StringsKt.isBlank(secondPhone)) {
                binding.secondPhoneNumberEditText.setText(client.getInstance().getSecondPhoneNumber());
            }
        }


        client.getInstance();
        // Persists the values just copied in from storage.
        Client.save();
        // The change listeners are attached only after the fields are filled, so they never see
        // the prefilled text; the button state has to be set once here for those values.
        updateSubmitButton();

        // Every listener is registered after the fields were filled, so filling them does not
        // trigger these handlers.
        binding.confirmButton.setOnClickListener(new ConfirmClickHandler(this, 1));
        ViewHelpers.bindTextChanges(binding.nameEditText, new NameFieldListener(this, 0));
        ViewHelpers.bindTextChanges(binding.birthDateEditText, new BirthdateListener(this, 0));
        ViewHelpers.bindTextChanges(binding.emailEditText, new EmailFieldListener(this, 3));
        ViewHelpers.bindTextChanges(binding.documentEditText, new DocumentFieldListener(this, 0));
        ViewHelpers.bindTextChanges(binding.phoneNumberEditText, new CheckoutFormLambda(this, 0x0));
        BindingUtils.withFormBinding(this, new CheckoutFormLambda(this, 1));
    }

    public final void updateSubmitButton() {
        Editable nomeText = binding.nameEditText.getText();
        // A length of at least 1 only means non-empty, so a partly typed masked value such as "(1"
        // passes. The second phone number is not required.
        if (nomeText != null && nomeText.length() >= 0x1) {
            Editable dob = binding.birthDateEditText.getText();
            if (dob != null && dob.length() >= 0x1) {
                Editable email = binding.emailEditText.getText();
                if (email != null && email.length() >= 0x1) {
                    Editable cpf = binding.documentEditText.getText();
                    if (cpf != null && cpf.length() >= 0x1) {
                        Editable phone = binding.phoneNumberEditText.getText();
                        if (phone != null && phone.length() >= 0x1) {
                            binding.submitButton.setEnabled(true);

                            // Enabled and disabled states each get their own tint, so the button's
                            // colour matches whether it can be pressed.
                            int color = 2131099684;
                            ColorStateList colorStateList = androidx.core.content.ContextCompat.getColorStateList(requireContext(), color);

                            binding.submitButton.setBackgroundTintList(colorStateList);
                            return;
                        }
                    }
                }
            }
        }
        binding.submitButton.setEnabled(false);

        int color = 2131099827;
        ColorStateList colorStateList = androidx.core.content.ContextCompat.getColorStateList(requireContext(), color);

        binding.submitButton.setBackgroundTintList(colorStateList);
    }

    /**
     * Permission for any person type takes precedence over wholesale mode; unlike the hint chosen
     * in onStart, a missing delivery method does not affect this label.
     */
    public static final String getDocumentLabel(CustomerInfoSheet fragment) {
        if (CurrentOrder.Companion.getInstance().getPermitAnyPersonType()) {
            return "CPF/CNPJ*";
        }
        return (Cart.Companion.getInstance().isWholeSaleMode()) ? "CNPJ*" : "CPF*";
    }
}
