package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardHolderNameInput extends Lambda<Unit> implements Function1<F2.c_2, Unit> {
    public final CheckoutFormFragment parent;

    public CardHolderNameInput(CheckoutFormFragment checkoutFormFragment) {
        super(1);
        this.parent = checkoutFormFragment;
    }

    /**
     * Sets the field text and adds FullNameValidator with its message. It then assigns field.e,
     * replacing any earlier handler with one bound to the parent fragment.
     */
    @Override
    public final Unit invoke(F2.c_2 field) {
        Intrinsics.checkNotNullParameter(field, "$this$input");
        field.f().b = "Digite seu nome";
        field.e("Insira o nome igual do cartão", FullNameValidator.INSTANCE);
        field.e = new CardNumberErrorHandler3(this.parent);
        return Unit.INSTANCE;
    }
}
