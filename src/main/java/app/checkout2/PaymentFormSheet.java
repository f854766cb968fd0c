/*
 * Runs a bottom-sheet checkout form for card details, CPF, birth date and delivery address, with
 * masked inputs and vvalidator rules. onCreateDialog inflates the layout, builds the
 * CheckoutFormBinding and makes its root the dialog content; the other view-touching methods reach
 * views only through getBinding, so they need that step first. onStart rewires the close button,
 * address switch and Compose content on every start, and only once per binding attaches masks,
 * registers validation and fills fields. Drive-thru orders hide the switch and start with empty,
 * visible address fields; other delivery methods prefill the address from the stored client
 * address.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import views.binding.CheckoutFormBinding;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.afollestad.vvalidator.form.Form;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import kotlin.Unit;
import app.viewbinding.BindingUtils;

public class PaymentFormSheet extends BottomSheetDialogFragment {
    public Function2<? super String, ? super Fragment, Unit> resultCallback;
    /**
     * Holds the views of the inflated checkout layout; it is assigned only in onCreateDialog and
     * read through getBinding, which throws instead of returning null while it is unset.
     */
    public CheckoutFormBinding binding;
    /**
     * Remembers the binding that onStart has already prepared. onStart runs on every start, so
     * comparing against the current binding limits clearing, masking, validation setup and the
     * address fill to the first start of each inflated layout. Without it, text watchers would be
     * added again on each start and a refill would overwrite what the user typed.
     */
    private CheckoutFormBinding preparedBinding;

    /**
     * Called on each start, after onCreateDialog has set binding, so every getBinding call here
     * returns the current layout's views.
     */
    @Override
    public final void onStart() {
        super.onStart();

        // setOnClickListener, setOnCheckedChangeListener and setContent each replace any earlier
        // value, which is why this part can run again on every start without piling up handlers.
        getBinding().closeButton.setOnClickListener(new ClickHandler2(this, 0));

        // A null delivery method takes the else branch, so the switch gets its listener, and the
        // address fill further down is skipped as well.
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
            View switchButton = getBinding().switchButton;
            Intrinsics.checkNotNullExpressionValue(switchButton, "switchButton");
            switchButton.setVisibility(View.GONE);
            // Emptied only on the first start of this binding, so address text typed during a
            // drive-thru order survives a stop and restart of the sheet.
            if (preparedBinding != getBinding()) {
                clearFields();
            }
            LinearLayout addressInfoLayout = getBinding().addressInfoLayout;
            Intrinsics.checkNotNullExpressionValue(addressInfoLayout, "addressInfoLayout");
            // With the switch gone, the address section is made visible here directly.
            addressInfoLayout.setVisibility(View.VISIBLE);
        } else {
            // For other delivery methods the switch stays visible, and AddressToggleListener,
            // holding this sheet, receives its checked changes.
            getBinding().switchButton.setOnCheckedChangeListener(new AddressToggleListener(this));
        }

        // The Compose view hosts the content from ComposeContentLambda2 for this sheet;
        // setupFormValidation also registers this same view as the form's submit view.
        getBinding().composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1073904884, true, new ComposeContentLambda2(this)));

        if (preparedBinding != getBinding()) {
        // Masks are attached before validation and before the address fill, so any text that
        // setupInputMasks and fillAddressFields put into the masked fields passes through the
        // formatters.
        setupInputMasks();
        setupFormValidation();

        // Read again rather than reusing deliveryMethod; only a non-null method that is not
        // drive-thru copies the stored client address into the fields.
        DeliveryMethod currentDeliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        if (currentDeliveryMethod != null && !currentDeliveryMethod.isDrivethru()) {
            fillAddressFields();
        }
        // Set after all setup steps, so later starts with the same binding skip them; a new
        // binding from a recreated dialog differs and gets the full setup again.
        preparedBinding = getBinding();
        }
    }

    /**
     * Returns a fixed theme resource ID for the sheet's dialog.
     */
    @Override
    public final int getTheme() {
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass builds the dialog; the cast holds because BottomSheetDialogFragment
        // creates a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // SheetExpandListener80, holding this sheet, is called when the dialog is shown.
        dialog.setOnShowListener(new SheetExpandListener80(this));

        // Inflated with no parent and without attaching, since the root is handed to the dialog
        // through setContentView at the end.
        View inflate = getLayoutInflater().inflate(2131558662, null, false);

        // Every required view is looked up in turn; the first one that is missing is reported below
        int id;
        lookup:
        {
            // Each lookup first stores its ID in id. After a break, id still names the view that
            // was not found, and the exception after the block reports it.
            id = 2131361890;
            LinearLayout addressInfoLayout = (LinearLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (addressInfoLayout == null) {
                break lookup;
            }
            // Views such as this one only have to exist; they are not kept or passed to the
            // binding.
            id = 2131361942;
            if ((TextView) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131361943;
            TextInputEditText birthDateEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (birthDateEditText == null) {
                break lookup;
            }
            id = 2131361944;
            TextInputLayout birthDateLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (birthDateLayout == null) {
                break lookup;
            }
            id = 2131361996;
            ScrollView scrollView = (ScrollView) BindingUtils.findViewByIdDeep(inflate, id);
            if (scrollView == null) {
                break lookup;
            }
            id = 2131361998;
            if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131361999;
            TextInputEditText cardNumberEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (cardNumberEditText == null) {
                break lookup;
            }
            id = 2131362000;
            TextInputLayout cardNumberLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (cardNumberLayout == null) {
                break lookup;
            }
            id = 2131362021;
            TextInputEditText cepEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (cepEditText == null) {
                break lookup;
            }
            id = 2131362023;
            TextInputLayout cepLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (cepLayout == null) {
                break lookup;
            }
            id = 2131362048;
            TextInputEditText cityEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (cityEditText == null) {
                break lookup;
            }
            id = 2131362049;
            if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131362050;
            TextInputLayout cityLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (cityLayout == null) {
                break lookup;
            }
            id = 2131362085;
            TextInputEditText complementEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (complementEditText == null) {
                break lookup;
            }
            id = 2131362086;
            if ((TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131362088;
            ComposeView composeView = (ComposeView) BindingUtils.findViewByIdDeep(inflate, id);
            if (composeView == null) {
                break lookup;
            }
            id = 2131362140;
            TextInputEditText cpfEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (cpfEditText == null) {
                break lookup;
            }
            id = 2131362141;
            TextInputLayout cpfLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (cpfLayout == null) {
                break lookup;
            }
            id = 2131362155;
            TextInputEditText cvvEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (cvvEditText == null) {
                break lookup;
            }
            id = 2131362156;
            TextInputLayout cvvLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (cvvLayout == null) {
                break lookup;
            }
            id = 2131362280;
            LinearLayout expirationDateContainer = (LinearLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (expirationDateContainer == null) {
                break lookup;
            }
            id = 2131362281;
            TextInputEditText expirationDateEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (expirationDateEditText == null) {
                break lookup;
            }
            id = 2131362282;
            TextInputLayout expirationDateLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (expirationDateLayout == null) {
                break lookup;
            }
            id = 2131362563;
            if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131362564;
            TextInputEditText nameEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (nameEditText == null) {
                break lookup;
            }
            id = 2131362566;
            TextInputLayout nameLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (nameLayout == null) {
                break lookup;
            }
            id = 2131362577;
            TextInputEditText neighborhoodEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (neighborhoodEditText == null) {
                break lookup;
            }
            id = 2131362578;
            TextInputLayout neighborhoodLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (neighborhoodLayout == null) {
                break lookup;
            }
            id = 2131362604;
            if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131362605;
            TextInputEditText numberEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (numberEditText == null) {
                break lookup;
            }
            id = 2131362607;
            if ((TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131362793;
            TextInputEditText referenceEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (referenceEditText == null) {
                break lookup;
            }
            id = 2131362794;
            if ((TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131362795;
            Button closeButton = (Button) BindingUtils.findViewByIdDeep(inflate, id);
            if (closeButton == null) {
                break lookup;
            }
            id = 2131362912;
            TextInputEditText stateEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (stateEditText == null) {
                break lookup;
            }
            id = 2131362913;
            TextInputLayout stateLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (stateLayout == null) {
                break lookup;
            }
            id = 2131362924;
            TextInputEditText streetEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, id);
            if (streetEditText == null) {
                break lookup;
            }
            id = 2131362925;
            TextInputLayout streetLayout = (TextInputLayout) BindingUtils.findViewByIdDeep(inflate, id);
            if (streetLayout == null) {
                break lookup;
            }
            id = 2131362931;
            if ((TextView) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131362941;
            Switch switchButton = (Switch) BindingUtils.findViewByIdDeep(inflate, id);
            if (switchButton == null) {
                break lookup;
            }
            id = 2131363000;
            if ((TextView) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }
            id = 2131363027;
            if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, id) == null) {
                break lookup;
            }

            // Reached only when every lookup found its view; the inflated root is cast to
            // ConstraintLayout, so the layout's top-level view has to be one.
            binding = new CheckoutFormBinding((ConstraintLayout) inflate,
                    addressInfoLayout, birthDateEditText, birthDateLayout, scrollView,
                    cardNumberEditText, cardNumberLayout, cepEditText, cepLayout,
                    cityEditText, cityLayout, complementEditText, composeView,
                    cpfEditText, cpfLayout, cvvEditText, cvvLayout,
                    expirationDateContainer, expirationDateEditText, expirationDateLayout,
                    nameEditText, nameLayout, neighborhoodEditText, neighborhoodLayout,
                    numberEditText, referenceEditText, closeButton, stateEditText,
                    stateLayout, streetEditText, streetLayout, switchButton);

            // The binding's root is the inflated view, so the dialog shows the layout whose
            // children were just collected.
            dialog.setContentView(getBinding().root);
            return dialog;
        }
        // Only reached by a break, with id left at the failed lookup; getResourceName turns it
        // into the view's resource name for the NullPointerException message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empties the eight address fields, CEP included, and leaves card, CPF and birth date alone;
     * onStart uses it for drive-thru orders on a binding's first start.
     */
    public final void clearFields() {
        getBinding().cepEditText.setText("");
        getBinding().streetEditText.setText("");
        getBinding().numberEditText.setText("");
        getBinding().complementEditText.setText("");
        getBinding().referenceEditText.setText("");
        getBinding().neighborhoodEditText.setText("");
        getBinding().cityEditText.setText("");
        getBinding().stateEditText.setText("");
    }

    /**
     * Returns the binding set by onCreateDialog. Before that,
     * throwUninitializedPropertyAccessException throws for property binding, so callers never
     * receive null from here.
     */
    public final CheckoutFormBinding getBinding() {
        CheckoutFormBinding checkoutFormBinding = this.binding;
        if (checkoutFormBinding != null) {
            return checkoutFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Copies each address part from the ClientAddresss singleton into its field; onStart calls it
     * after setupInputMasks, so the CEP shows in masked form.
     */
    public final void fillAddressFields() {
        getBinding().cepEditText.setText(ClientAddresss.Companion.getInstance().getCep());
        getBinding().streetEditText.setText(ClientAddresss.Companion.getInstance().getStreet());
        getBinding().numberEditText.setText(ClientAddresss.Companion.getInstance().getNumber());
        getBinding().complementEditText.setText(ClientAddresss.Companion.getInstance().getComplement());
        getBinding().referenceEditText.setText(ClientAddresss.Companion.getInstance().getReferenceSpot());
        getBinding().neighborhoodEditText.setText(ClientAddresss.Companion.getInstance().getNeighborhood());
        getBinding().cityEditText.setText(ClientAddresss.Companion.getInstance().getCity());
        getBinding().stateEditText.setText(ClientAddresss.Companion.getInstance().getState());
    }


    /**
     * Gives each masked field a MaskedTextChangedListener with one format and no alternate
     * formats, plus a DigitsKeyListener that accepts only digits and the separators that format
     * inserts. In the card format each [0000] is a group of four digits, so typing
     * 1234567812345678 shows 1234 5678 1234 5678.
     */
    public void setupInputMasks() {
        MaskedTextChangedListener documentMaskWatcher = new MaskedTextChangedListener("[0000] [0000] [0000] [0000]", CollectionsKt.emptyList(), AffinityCalculationStrategy.WHOLE_STRING, getBinding().cardNumberEditText);
        getBinding().cardNumberEditText.addTextChangedListener(documentMaskWatcher);
        getBinding().cardNumberEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 "));

        // Expiration takes two two-digit groups: typing 1234 shows 12/34.
        MaskedTextChangedListener documentMaskWatcher2 = new MaskedTextChangedListener("[00]/[00]", CollectionsKt.emptyList(), AffinityCalculationStrategy.WHOLE_STRING, getBinding().expirationDateEditText);
        getBinding().expirationDateEditText.addTextChangedListener(documentMaskWatcher2);
        getBinding().expirationDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));

        // CPF takes eleven digits: 12345678901 shows as 123.456.789-01.
        MaskedTextChangedListener documentMaskWatcher3 = new MaskedTextChangedListener("[000].[000].[000]-[00]", CollectionsKt.emptyList(), AffinityCalculationStrategy.WHOLE_STRING, getBinding().cpfEditText);
        getBinding().cpfEditText.addTextChangedListener(documentMaskWatcher3);
        getBinding().cpfEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));

        // Filled only after its watcher is attached, so the stored client document appears in
        // masked form.
        getBinding().cpfEditText.setText(Client.Companion.getInstance().getDocument());
        // Birth date takes eight digits: 12345678 shows as 12/34/5678.
        MaskedTextChangedListener documentMaskWatcher4 = new MaskedTextChangedListener("[00]/[00]/[0000]", CollectionsKt.emptyList(), AffinityCalculationStrategy.WHOLE_STRING, getBinding().birthDateEditText);
        getBinding().birthDateEditText.addTextChangedListener(documentMaskWatcher4);
        getBinding().birthDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));

        // Like the CPF, the birth date loaded from the stored customer is set after its watcher,
        // so it is shown masked.
        getBinding().birthDateEditText.setText(Customer.Companion.loadFromStorage().getBirthDate());

        // CEP takes eight digits: 12345678 shows as 12345-678.
        MaskedTextChangedListener documentMaskWatcher5 = new MaskedTextChangedListener("[00000]-[000]", CollectionsKt.emptyList(), AffinityCalculationStrategy.WHOLE_STRING, getBinding().cepEditText);
        getBinding().cepEditText.addTextChangedListener(documentMaskWatcher5);
        getBinding().cepEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -"));

        // The CEP field also reports focus changes to FocusChangeListener, created with this sheet
        // and 0.
        getBinding().cepEditText.setOnFocusChangeListener(new FocusChangeListener(this, 0));
    }


    /**
     * Builds the vvalidator form through BindingUtils.withFormBinding, registering every input and
     * the submit view; the test-mode flag is read once here and captured for the CVV rules.
     */
    public void setupFormValidation() {
        CaltanorCoreConfig config = ConfigSingleton.Companion.getInstance().config;
        // Throws NullPointerException if the core config has not been loaded, so this method needs
        // that config to exist when onStart first runs.
        Intrinsics.checkNotNull(config);
        boolean isTestMode = config.getTestMode();

        // Receives the Form and declares each input with a null name and optional set to false, so
        // every listed field takes part in validation. Each field has its own builder lambda, and
        // each builder holds this sheet.
        final class FormValidationBlock extends Lambda implements Function1 {
            public FormValidationBlock() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Form viewBindingHolder = (Form) obj;
                Intrinsics.checkNotNullParameter(viewBindingHolder, "$this$form");

                PaymentFormSheet paymentFormSheet = PaymentFormSheet.this;
                TextInputEditText nameEditText = paymentFormSheet.getBinding().nameEditText;
                Intrinsics.checkNotNullExpressionValue(nameEditText, "nameEditText");
                // Each registration reads its field from getBinding when the form is built, so the
                // rules attach to the views of the current layout.
                viewBindingHolder.input(nameEditText, null, false, new BindingBuilderLambda(paymentFormSheet));

                PaymentFormSheet paymentFormSheet2 = PaymentFormSheet.this;
                TextInputEditText cardNumberEditText = paymentFormSheet2.getBinding().cardNumberEditText;
                Intrinsics.checkNotNullExpressionValue(cardNumberEditText, "cardNumberEditText");
                viewBindingHolder.input(cardNumberEditText, null, false, new CardNumberInitializer(paymentFormSheet2));

                PaymentFormSheet paymentFormSheet3 = PaymentFormSheet.this;
                TextInputEditText expirationDateEditText = paymentFormSheet3.getBinding().expirationDateEditText;
                Intrinsics.checkNotNullExpressionValue(expirationDateEditText, "expirationDateEditText");
                viewBindingHolder.input(expirationDateEditText, null, false, new ExpiryInputConfig(paymentFormSheet3));

                PaymentFormSheet paymentFormSheet4 = PaymentFormSheet.this;
                TextInputEditText cvvEditText = paymentFormSheet4.getBinding().cvvEditText;
                Intrinsics.checkNotNullExpressionValue(cvvEditText, "cvvEditText");
                // The CVV builder is the only one also given isTestMode, so test mode can change
                // how this field is set up.
                viewBindingHolder.input(cvvEditText, null, false, new ConditionalInputSetup(paymentFormSheet4, isTestMode));

                PaymentFormSheet paymentFormSheet5 = PaymentFormSheet.this;
                TextInputEditText cpfEditText = paymentFormSheet5.getBinding().cpfEditText;
                Intrinsics.checkNotNullExpressionValue(cpfEditText, "cpfEditText");
                viewBindingHolder.input(cpfEditText, null, false, new CpfInputConfigurer2(paymentFormSheet5));

                PaymentFormSheet paymentFormSheet6 = PaymentFormSheet.this;
                TextInputEditText birthDateEditText = paymentFormSheet6.getBinding().birthDateEditText;
                Intrinsics.checkNotNullExpressionValue(birthDateEditText, "birthDateEditText");
                viewBindingHolder.input(birthDateEditText, null, false, new InputConfigLambda(paymentFormSheet6));

                PaymentFormSheet paymentFormSheet7 = PaymentFormSheet.this;
                TextInputEditText cepEditText = paymentFormSheet7.getBinding().cepEditText;
                Intrinsics.checkNotNullExpressionValue(cepEditText, "cepEditText");
                viewBindingHolder.input(cepEditText, null, false, new CardInputBuilderLambda(paymentFormSheet7));

                PaymentFormSheet paymentFormSheet8 = PaymentFormSheet.this;
                TextInputEditText streetEditText = paymentFormSheet8.getBinding().streetEditText;
                Intrinsics.checkNotNullExpressionValue(streetEditText, "streetEditText");
                viewBindingHolder.input(streetEditText, null, false, new InputConfigurator(paymentFormSheet8));

                PaymentFormSheet paymentFormSheet9 = PaymentFormSheet.this;
                TextInputEditText numberEditText = paymentFormSheet9.getBinding().numberEditText;
                Intrinsics.checkNotNullExpressionValue(numberEditText, "numberEditText");
                viewBindingHolder.input(numberEditText, null, false, new InputConfigLambda2(paymentFormSheet9));

                PaymentFormSheet paymentFormSheet10 = PaymentFormSheet.this;
                TextInputEditText referenceEditText = paymentFormSheet10.getBinding().referenceEditText;
                Intrinsics.checkNotNullExpressionValue(referenceEditText, "referenceEditText");
                viewBindingHolder.input(referenceEditText, null, false, new FieldConfigurator(paymentFormSheet10));

                PaymentFormSheet paymentFormSheet11 = PaymentFormSheet.this;
                TextInputEditText neighborhoodEditText = paymentFormSheet11.getBinding().neighborhoodEditText;
                Intrinsics.checkNotNullExpressionValue(neighborhoodEditText, "neighborhoodEditText");
                viewBindingHolder.input(neighborhoodEditText, null, false, new CardFieldConfigurer(paymentFormSheet11));

                PaymentFormSheet paymentFormSheet12 = PaymentFormSheet.this;
                TextInputEditText cityEditText = paymentFormSheet12.getBinding().cityEditText;
                Intrinsics.checkNotNullExpressionValue(cityEditText, "cityEditText");
                viewBindingHolder.input(cityEditText, null, false, new ErrorFieldConfigurer(paymentFormSheet12));

                PaymentFormSheet paymentFormSheet13 = PaymentFormSheet.this;
                TextInputEditText stateEditText = paymentFormSheet13.getBinding().stateEditText;
                Intrinsics.checkNotNullExpressionValue(stateEditText, "stateEditText");
                viewBindingHolder.input(stateEditText, null, false, new CardNameInputConfigurer(paymentFormSheet13));

                ComposeView composeView = PaymentFormSheet.this.getBinding().composeView;
                Intrinsics.checkNotNullExpressionValue(composeView, "composeView");
                CardPaymentSubmitter submitter = new CardPaymentSubmitter(PaymentFormSheet.this);

                // The Compose view is registered as the form's submit view, and
                // CardPaymentSubmitter, holding this sheet, is what runs on submission.
                viewBindingHolder.submitWith(composeView, submitter);
                return Unit.INSTANCE;
            }
        }

        BindingUtils.withFormBinding(this, new FormValidationBlock());
    }


}
