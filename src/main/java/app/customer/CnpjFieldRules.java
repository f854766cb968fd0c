/*
 * Rules for the document field when the CNPJ condition holds: a cap on raw text length, then a
 * CNPJ check through CnpjValidatorRule, each with its own message.
 */
package app.customer;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;

public final class CnpjFieldRules extends Lambda implements Function1 {
    public static final CnpjFieldRules INSTANCE = new CnpjFieldRules(1);

    public CnpjFieldRules(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField conditional = (InputField) obj;
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        LengthAssertion style = conditional.length();
        // The cap counts raw characters, punctuation included. A masked value such as
        // 00.000.000/0000-00 is exactly 18 characters, while the description speaks of the 14
        // digits inside it.
        style.atMost(18);
        style.description("O CNPJ deve conter 14 digitos");
        conditional.assertThat("Esse CNPJ não é válido", CnpjValidatorRule.INSTANCE);
        return Unit.INSTANCE;
    }
}
