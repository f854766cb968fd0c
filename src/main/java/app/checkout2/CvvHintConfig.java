/*
 * Validation rules for a CVV input field: it must be non-empty and between 3 and 4 characters
 * long, with a separate message for each failure. It holds no state, so one shared INSTANCE serves
 * every form.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputField;

public final class CvvHintConfig extends Lambda implements Function1 {
    public static final CvvHintConfig INSTANCE = new CvvHintConfig(1);

    @Override
    public final Object invoke(Object obj) {
        InputField conditional = (InputField) obj;

        String requiredMessage = "Digite o CVV";
        conditional.isNotEmpty().description(requiredMessage);

        LengthAssertion lengthStyle = conditional.length();
        // Together with atMost, "12" fails, "123" and "1234" pass, and "12345" fails; the length
        // counts characters, not only digits.
        lengthStyle.atLeast(3);
        lengthStyle.atMost(4);
        lengthStyle.description("O CVV digitado é inválido");

        return Unit.INSTANCE;
    }

    public CvvHintConfig(int arity) {
        super(arity);
    }
}
