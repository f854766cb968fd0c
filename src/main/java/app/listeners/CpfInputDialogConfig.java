/*
 * Validation rules for a CPF input field, applied through one shared instance: the field must be
 * non-empty, exactly 14 characters long, and pass DigitsOnlyTextExtractor's check on its digits.
 */
package app.listeners;

import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfInputDialogConfig extends Lambda<Unit> implements Function1<InputField, Unit> {
    public static final CpfInputDialogConfig instance = new CpfInputDialogConfig(1);

    public CpfInputDialogConfig(int i) {
        super(i);
    }

    @Override
    public Unit invoke(InputField field) {
        InputField input = field;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu CPF");
        LengthAssertion lengthRule = input.length();
        // The length counts the whole typed text, so 14 fits 11 digits only when three separators
        // are included, as in the ddd.ddd.ddd-dd layout.
        lengthRule.exactly(14);
        lengthRule.description("O CPF deve conter 11 digitos");
        input.assertThat("Esse CPF não é válido", DigitsOnlyTextExtractor.instance);
        return Unit.INSTANCE;
    }
}
