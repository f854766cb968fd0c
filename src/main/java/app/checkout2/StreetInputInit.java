/*
 * Stateless rule block run inside the street field's conditional. It requires the field to be
 * non-empty and gives that rule a Portuguese message, which AddressErrorHandler displays on
 * failure.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

public final class StreetInputInit extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the block holds no state.
     */
    public static final StreetInputInit INSTANCE = new StreetInputInit(1);

    @Override
    public final Object invoke(Object obj) {
        InputField conditionalBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        conditionalBuilder.isNotEmpty().description("Insira a rua do cartão");
        return Unit.INSTANCE;
    }

    /**
     * The arity passed to Lambda must be 1 to match Function1.
     */
    public StreetInputInit(int i) {
        super(i);
    }
}
