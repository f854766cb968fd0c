/*
 * Rule set for the cardholder name input: it must not be empty and must pass FullNameValidator,
 * and its errors go to CardNumberErrorHandler3 together with the owning checkout form fragment.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardHolderNameInput extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputField, Unit> {
    /**
     * Form fragment passed on to the error handler.
     */
    public final CheckoutFormFragment parent;

    public CardHolderNameInput(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.parent = checkoutFormFragment;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputField field) {
        Intrinsics.checkNotNullParameter(field, "$this$input");
        field.isNotEmpty().description("Digite seu nome");
        field.assertThat("Insira o nome igual do cartão", FullNameValidator.INSTANCE);
        field.onErrors(new CardNumberErrorHandler3(this.parent));
        return Unit.INSTANCE;
    }
}
