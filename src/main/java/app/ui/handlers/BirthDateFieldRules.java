/*
 * Singleton rule block for a vvalidator input field: applied to the field, it sets the Portuguese
 * hint and adds one assertion decided by BirthDateValidator, whose message the form reports when
 * the assertion fails.
 */
package app.ui.handlers;

import app.customer.BirthDateValidator;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Birth-date field of the Zoombox sign-up form, checked like the customer form (BirthDateValidator). */
public final class BirthDateFieldRules extends Lambda implements Function1 {
    public static final BirthDateFieldRules INSTANCE = new BirthDateFieldRules();

    private BirthDateFieldRules() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        InputField input = (InputField) value;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.getView().setHint("Digite sua data de nascimento");
        // The validator alone decides validity; the hint set above has no effect on the check.
        input.assertThat("Data de nascimento inválida", BirthDateValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
