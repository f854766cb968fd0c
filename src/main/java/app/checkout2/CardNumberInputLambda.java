/*
 * Configures the card number input for the form validator. The field must not be empty, an extra
 * card number rule applies only when ExclusiveFlagCheck allows it for the two flags, and any
 * errors go to a FieldErrorHandler for the fragment.
 */
package app.checkout2;

public final class CardNumberInputLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final CheckoutFormFragment fragment;

    public CardNumberInputLambda(CheckoutFormFragment checkoutFormFragment, boolean z, boolean z2) {
        super(1);
        this.firstFlag = z;
        this.secondFlag = z2;
        this.fragment = checkoutFormFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        com.afollestad.vvalidator.field.input.InputField input = (com.afollestad.vvalidator.field.input.InputField) p0;
        ha.k_2.f(input, "$this$input");
        input.isNotEmpty().description("Digite o número do cartão");
        input.conditional(new ExclusiveFlagCheck(this.firstFlag, this.secondFlag), CardNumberRule.instance);
        input.onErrors(new FieldErrorHandler(this.fragment));
        return S9.q_2.a;
    }
}
