/*
 * Receiver lambda that adds one assertion to a vvalidator input field: the text must pass
 * BirthDateValidator, or the invalid-birth-date message is shown. It is shared as a single
 * INSTANCE because it holds no state.
 */
package app.customer;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateFieldRules extends Lambda implements Function1 {
    public static final BirthDateFieldRules INSTANCE = new BirthDateFieldRules(1);

    public BirthDateFieldRules(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField input = (InputField) obj;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.assertThat("Data de nascimento inválida", BirthDateValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
