/*
 * Configures the email input: it must be non-empty, with its own message, and must pass an
 * EmailValidator assertion.
 */
package app.customer;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.EmailValidator;

public final class EmailFieldConfig extends Lambda implements Function1 {
    public static final EmailFieldConfig INSTANCE = new EmailFieldConfig(1);

    public EmailFieldConfig(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField input = (InputField) obj;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu e-mail");
        EmailValidator rule = new EmailValidator();
        input.assertThat(rule);
        // The description is set on the same EmailValidator instance already passed to assertThat,
        // so the registered rule carries this message.
        rule.description("O e-mail não é válido");
        return Unit.INSTANCE;
    }
}
