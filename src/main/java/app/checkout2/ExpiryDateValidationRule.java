/*
 * Applies the card expiry-date rules: the input must not be empty, and
 * CardExpiryValidLambda.instance must accept its value, each failure with its own message.
 */
package app.checkout2;

import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExpiryDateValidationRule extends Lambda implements Function1 {
    /**
     * The rule keeps no state, so one shared instance with arity 1 is enough.
     */
    public static final ExpiryDateValidationRule INSTANCE = new ExpiryDateValidationRule(1);
    /** The same instance under the name other callers use. */
    public static final ExpiryDateValidationRule instance = INSTANCE;

    @Override
    public final Object invoke(Object _obj) {
        InputField conditional = (InputField) _obj;
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Insira a data de expiração do cartão");
        // The date check itself is left to CardExpiryValidLambda; this call only attaches the
        // invalid-date message to it.
        conditional.assertThat("Data inválida", CardExpiryValidLambda.instance);
        return Unit.INSTANCE;
    }

    public ExpiryDateValidationRule(int arity) {
        super(arity);
    }
}
