/*
 * Declares validation rules for an input of PaymentFormSheet. The text must be non-empty and must
 * pass HasMultipleWordsCheck, and each rule has its own user-facing message. Failures are passed
 * to ErrorScrollHandler.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNameInputSetup extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputField, Unit> {
    public final PaymentFormSheet this$0;

    public CardNameInputSetup(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.this$0 = paymentFormSheet;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu nome");
        input.assertThat("Insira o nome igual do cartão", HasMultipleWordsCheck.INSTANCE);
        input.onErrors(new ErrorScrollHandler(this.this$0));
        return Unit.INSTANCE;
    }
}
