/*
 * Applies the email-field rules: the input must not be empty, and it must pass EmailValidator,
 * each check with its own error message.
 */
package app.checkout2;

import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.Assertion;
import validation.EmailValidator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EmailValidationRule extends Lambda implements Function1 {
    /**
     * The rule keeps no state, so one shared instance with arity 1 serves every caller.
     */
    public static final EmailValidationRule INSTANCE = new EmailValidationRule(1);

    @Override
    public final Object invoke(Object _obj) {
        InputField conditional = (InputField) _obj;
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite seu email");
        Assertion emailRule = new EmailValidator();
        conditional.assertThat(emailRule);
        // The message is set on the assertion object that was just registered with the field.
        emailRule.description("O email não é válido");
        return Unit.INSTANCE;
    }

    public EmailValidationRule(int arity) {
        super(arity);
    }
}
