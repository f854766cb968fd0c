/*
 * Configures the phone input: it must be non-empty and at most 16 raw characters, counting any
 * mask punctuation, with a separate message for each rule.
 */
package app.customer;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;

public final class PhoneFieldConfig extends Lambda implements Function1 {
    public static final PhoneFieldConfig INSTANCE = new PhoneFieldConfig(1);

    public PhoneFieldConfig(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField input = (InputField) obj;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu telefone");
        LengthAssertion style = input.length();
        // Only an upper bound is set, so a short non-empty value such as a single digit passes
        // both rules here.
        style.atMost(16);
        style.description("O telefone inserido é inválido");
        return Unit.INSTANCE;
    }
}
