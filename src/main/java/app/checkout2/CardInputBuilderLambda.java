/*
 * Configures the CEP input of a PaymentFormSheet form. CepValidator's rules apply only when
 * DriveThruCheckedLambda for the sheet returns true, and errors go to CardErrorScrollLambda, which
 * marks the field and scrolls to it.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.field.FormField;

public final class CardInputBuilderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentFormSheet sheet;

    public CardInputBuilderLambda(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.sheet = paymentFormSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        FormField inputBuilder = (InputField) obj;
        ha.k_2.f(inputBuilder, "$this$input");
        PaymentFormSheet paymentFormSheet = this.sheet;
        // The condition is a lambda rather than a fixed value, so whether the rules apply follows
        // the sheet's state at each validation.
        inputBuilder.conditional(new DriveThruCheckedLambda(paymentFormSheet), CepValidator.INSTANCE);
        inputBuilder.onErrors(new CardErrorScrollLambda(paymentFormSheet));
        return S9.q_2.a;
    }
}
