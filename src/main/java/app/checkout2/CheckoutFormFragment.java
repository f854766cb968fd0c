/*
 * Sets up the card-payment and delivery-address checkout form in two passes. The mask pass
 * installs input masks, digit-only key listeners and prefilled values on the card, CPF, birth date
 * and CEP fields. The CEP field also gets a focus listener that looks up the address. The
 * validation pass builds a validator form that attaches one configuration lambda per field and
 * wires the submit view. Both passes read paymentType and treat one company value specially. If
 * paymentType is still null when they run, the company counts as empty and the special case stays
 * off.
 */
package app.checkout2;

import android.text.method.DigitsKeyListener;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.Client;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.form.Form;
import app.validation.form.ViewClickListener;
import app.viewbinding.BindingUtils;
import views.binding.CheckoutFormBinding;

import java.util.List;

public final class CheckoutFormFragment extends DeliveryFormFragment {
    public PaymentTypeGroup paymentGroup;
    /**
     * Starts as Kotlin's shared empty list rather than null.
     */
    public List<PaymentType.Installment> installments = EmptyList.INSTANCE;
    /**
     * Receives a payment group and a payment type; null until assigned.
     */
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;
    /**
     * Its company decides whether the expiration-date container is hidden. It also sets the flag
     * handed to the card field configurators and the submit handler.
     */
    public PaymentType paymentType;

    /**
     * Each masked field gets a MaskedTextChangedListener plus a DigitsKeyListener. The allowed
     * characters include the mask's literals (space, slash, hyphen, dot) so formatted text stays
     * editable. CPF and birth date are prefilled after their masks are attached.
     */
    @Override
    public final void setupInputMasks() {
        PaymentType paymentType = this.paymentType;
        String str;
        // A null payment type and a null company both fall back to the empty string. The equality
        // check below is then simply false instead of failing.
        if (paymentType == null || (str = paymentType.getCompany()) == null) {
            str = "";
        }
        boolean areEqual = Intrinsics.areEqual(str, "rede_uze");
        CheckoutFormBinding binding = getBinding();
        TextInputEditText textInputEditText = getBinding().cardNumberEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "cardNumberEditText");
        // WHOLE_STRING affinity with no extra formats. Sixteen digits group into four blocks, so
        // 1234567812345678 shows as 1234 5678 1234 5678.
        MaskedTextChangedListener documentMaskWatcher = new MaskedTextChangedListener("[0000] [0000] [0000] [0000]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, textInputEditText);
        binding.cardNumberEditText.addTextChangedListener(documentMaskWatcher);
        getBinding().cardNumberEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        CheckoutFormBinding binding2 = getBinding();
        TextInputEditText textInputEditText2 = getBinding().expirationDateEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "expirationDateEditText");
        // Month/year mask: typing 1225 shows 12/25.
        MaskedTextChangedListener documentMaskWatcher2 = new MaskedTextChangedListener("[00]/[00]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, textInputEditText2);
        binding2.expirationDateEditText.addTextChangedListener(documentMaskWatcher2);
        getBinding().expirationDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        CheckoutFormBinding binding3 = getBinding();
        TextInputEditText textInputEditText3 = getBinding().cpfEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "cpfEditText");
        // CPF mask: 12345678901 shows as 123.456.789-01.
        MaskedTextChangedListener documentMaskWatcher3 = new MaskedTextChangedListener("[000].[000].[000]-[00]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, textInputEditText3);
        binding3.cpfEditText.addTextChangedListener(documentMaskWatcher3);
        getBinding().cpfEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));
        String document = Client.Companion.getInstance().getDocument();
        // The stored document is set after the mask listener is attached, so the new text goes
        // through that text watcher.
        getBinding().cpfEditText.setText(document);
        CheckoutFormBinding binding4 = getBinding();
        TextInputEditText textInputEditText4 = getBinding().birthDateEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "birthDateEditText");
        MaskedTextChangedListener documentMaskWatcher4 = new MaskedTextChangedListener("[00]/[00]/[0000]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, textInputEditText4);
        binding4.birthDateEditText.addTextChangedListener(documentMaskWatcher4);
        getBinding().birthDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        // Birth date comes from the customer loaded from storage and is set after the date mask is
        // attached, for the same reason as the CPF.
        getBinding().birthDateEditText.setText(Customer.Companion.loadFromStorage().getBirthDate());
        CheckoutFormBinding binding5 = getBinding();
        TextInputEditText textInputEditText5 = getBinding().cepEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText5, "cepEditText");
        MaskedTextChangedListener documentMaskWatcher5 = new MaskedTextChangedListener("[00000]-[000]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, textInputEditText5);
        binding5.cepEditText.addTextChangedListener(documentMaskWatcher5);
        getBinding().cepEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -"));
        // The CEP listener fires the address lookup when the field loses focus with a complete
        // code.
        getBinding().cepEditText.setOnFocusChangeListener(new CepFocusListener(this));
        View view = getBinding().expirationDateContainer;
        Intrinsics.checkNotNullExpressionValue(view, "expirationDateCvvContainer");
        // 8 is View.GONE and 0 is View.VISIBLE. For the special company the container leaves the
        // layout entirely; otherwise it is shown.
        view.setVisibility(areEqual ? 8 : 0);
    }

    /**
     * Both values below are read once per call. The local form-builder class captures them, so
     * later config or payment type changes need this method to run again.
     */
    @Override
    public final void setupFormValidation() {
        // Test mode comes from the shared config singleton and goes only to the three card-detail
        // configurators.
        boolean testMode = ConfigSingleton.Companion.getInstance().config.getTestMode();
        PaymentType paymentType = this.paymentType;
        String str;
        if (paymentType == null || (str = paymentType.getCompany()) == null) {
            str = "";
        }
        // Same company check as in setupInputMasks. The two methods must stay in agreement about
        // which fields apply.
        boolean areEqual = Intrinsics.areEqual(str, "rede_uze");
        // Form builder block: it registers every field in a fixed order, each with its own
        // configuration lambda. Card number, expiration date and CVV also receive testMode and the
        // company flag. Name, CPF, birth date and the address fields receive only the fragment.
        final class FormSetup extends Lambda implements Function1 {
            FormSetup() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Form viewBindingHolder = (Form) obj;
                Intrinsics.checkNotNullParameter(viewBindingHolder, "$this$form");
                CheckoutFormFragment checkoutFormFragment = CheckoutFormFragment.this;
                TextInputEditText textInputEditText = checkoutFormFragment.getBinding().nameEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "nameEditText");
                // Every input call passes the same null and false arguments. Only the last
                // argument, the per-field lambda, differs and defines that field's rules and error
                // display.
                viewBindingHolder.input(textInputEditText, null, false, new CardHolderNameInput(checkoutFormFragment));
                TextInputEditText textInputEditText2 = checkoutFormFragment.getBinding().cardNumberEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "cardNumberEditText");
                viewBindingHolder.input(textInputEditText2, null, false, new CardNumberInputLambda(checkoutFormFragment, testMode, areEqual));
                TextInputEditText textInputEditText3 = checkoutFormFragment.getBinding().expirationDateEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText3, "expirationDateEditText");
                viewBindingHolder.input(textInputEditText3, null, false, new CardInputConfig(checkoutFormFragment, testMode, areEqual));
                TextInputEditText textInputEditText4 = checkoutFormFragment.getBinding().cvvEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText4, "cvvEditText");
                viewBindingHolder.input(textInputEditText4, null, false, new InputFieldConfigurator(checkoutFormFragment, testMode, areEqual));
                TextInputEditText textInputEditText5 = checkoutFormFragment.getBinding().cpfEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText5, "cpfEditText");
                viewBindingHolder.input(textInputEditText5, null, false, new CpfInputConfigurer(checkoutFormFragment));
                TextInputEditText textInputEditText6 = checkoutFormFragment.getBinding().birthDateEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText6, "birthDateEditText");
                viewBindingHolder.input(textInputEditText6, null, false, new InputFieldConfigurer(checkoutFormFragment));
                TextInputEditText textInputEditText7 = checkoutFormFragment.getBinding().cepEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText7, "cepEditText");
                viewBindingHolder.input(textInputEditText7, null, false, new CardNumberInputConfigurer(checkoutFormFragment));
                TextInputEditText textInputEditText8 = checkoutFormFragment.getBinding().streetEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText8, "streetEditText");
                // StreetInputHandler wraps the street's non-empty rule in a conditional tied to
                // IsDrivethruChecked. It sends failures to AddressErrorHandler, which shows the
                // first error and scrolls to the street layout.
                viewBindingHolder.input(textInputEditText8, null, false, new StreetInputHandler(checkoutFormFragment));
                TextInputEditText textInputEditText9 = checkoutFormFragment.getBinding().numberEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText9, "numberEditText");
                viewBindingHolder.input(textInputEditText9, null, false, new ReferenceInputSetup(checkoutFormFragment));
                TextInputEditText textInputEditText10 = checkoutFormFragment.getBinding().referenceEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText10, "referenceEditText");
                viewBindingHolder.input(textInputEditText10, null, false, new ReferenceSpotInputSetup(checkoutFormFragment));
                TextInputEditText textInputEditText11 = checkoutFormFragment.getBinding().neighborhoodEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText11, "neighborhoodEditText");
                viewBindingHolder.input(textInputEditText11, null, false, new AddressInputConfigurer(checkoutFormFragment));

                TextInputEditText textInputEditText12 = checkoutFormFragment.getBinding().cityEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText12, "cityEditText");
                viewBindingHolder.input(textInputEditText12, null, false, new FormInputConfigurator(checkoutFormFragment));
                TextInputEditText textInputEditText13 = checkoutFormFragment.getBinding().stateEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText13, "stateEditText");
                viewBindingHolder.input(textInputEditText13, null, false, new StateInputSetup(checkoutFormFragment));
                View view = checkoutFormFragment.getBinding().composeView;
                Intrinsics.checkNotNullExpressionValue(view, "composeView");
                // The submit lambda gets the company flag too, so it can treat the special
                // company's card data differently from the field validators.
                CardInfoSubmitLambda block = new CardInfoSubmitLambda(checkoutFormFragment, areEqual);
                // ViewClickListener receives both the form being built and the submit lambda, so
                // clicks on the compose view are tied to this form.
                view.setOnClickListener(new ViewClickListener(viewBindingHolder, block));
                return Unit.INSTANCE;
            }
        }
        // FormSetup casts its argument to Form, so withFormBinding must invoke it with the Form it
        // creates.
        BindingUtils.withFormBinding(this, new FormSetup());
    }
}
