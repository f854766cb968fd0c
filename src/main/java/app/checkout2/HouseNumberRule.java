/*
 * Validation rule requiring the house-number input to be non-empty, with a Portuguese prompt as
 * the error description.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HouseNumberRule extends Lambda implements Function1 {
    public static final HouseNumberRule INSTANCE = new HouseNumberRule(1);
    /** The same instance under the name other callers use. */
    public static final HouseNumberRule instance = INSTANCE;

    @Override
    public final Object invoke(Object arg) {
        InputField builder = (InputField) arg;
        builder.isNotEmpty().description("Digite o número da sua casa");
        return Unit.INSTANCE;
    }

    /**
     * Arity for the Kotlin Lambda base; INSTANCE passes 1 for the single builder argument.
     */
    public HouseNumberRule(int arity) {
        super(arity);
    }
}
