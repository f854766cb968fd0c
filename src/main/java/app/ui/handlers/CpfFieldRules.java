/*
 * Singleton rule block for a vvalidator input field: it sets the CPF hint and adds one assertion
 * that reduces the typed text with digitsOnly before handing it to CpfValidator.
 */
package app.ui.handlers;

import app.fuel.retry.PhoneFormatter;
import app.validation.CpfValidator;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** CPF field of the Zoombox sign-up form: a valid CPF, checked by digits. */
public final class CpfFieldRules extends Lambda implements Function1 {
    public static final CpfFieldRules INSTANCE = new CpfFieldRules();

    private CpfFieldRules() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        InputField input = (InputField) value;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.getView().setHint("Digite seu CPF");
        // validateCpf sees the result of digitsOnly, not the raw text, and its boolean is boxed
        // for the assertion; a false result shows the invalid-CPF message.
        input.assertThat("O CPF inserido é inválido", field -> Boolean.valueOf(
                CpfValidator.validateCpf(PhoneFormatter.digitsOnly(field.getText().toString()))));
        return Unit.INSTANCE;
    }
}
