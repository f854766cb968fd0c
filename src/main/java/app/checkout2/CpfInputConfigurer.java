/*
 * Builds the validation rules for the cardholder CPF input of a CheckoutFormFragment. The text
 * must be non-empty and must pass TextFieldExtractor.INSTANCE, and failures go to
 * FieldErrorHandler2 for that fragment.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfInputConfigurer extends Lambda implements Function1 {
    public final CheckoutFormFragment owner;

    public CpfInputConfigurer(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.owner = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditionalBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$input");
        // The description set here is the message reported for an empty field; the CPF assertion
        // below reports its own message.
        conditionalBuilder.isNotEmpty().description("Insira o CPF do portador do cartão");
        conditionalBuilder.assertThat("CPF inválido", TextFieldExtractor.INSTANCE);
        conditionalBuilder.onErrors(new FieldErrorHandler2(this.owner));
        return Unit.INSTANCE;
    }
}
