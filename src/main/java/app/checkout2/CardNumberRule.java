/*
 * Validation rule, run as a one-argument function on an input field builder, that adds an
 * assertion which fails with a Portuguese invalid-card-number message whenever the CardBinCheck
 * predicate returns false.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardNumberRule extends Lambda implements Function1 {
    public static final CardNumberRule INSTANCE = new CardNumberRule(1);
    /** The same instance under the name other callers use. */
    public static final CardNumberRule instance = INSTANCE;

    @Override
    public final Object invoke(Object arg) {
        InputField builder = (InputField) arg;
        builder.assertThat("O número do cartão é inválido", CardBinCheck.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Arity for the Kotlin Lambda base; INSTANCE passes 1, matching the single builder argument
     * invoke takes.
     */
    public CardNumberRule(int arity) {
        super(arity);
    }
}
