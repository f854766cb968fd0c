/*
 * Validation rules for a CNPJ input: the typed text must be exactly 18 characters and its digits
 * must pass CnpjValidator, each rule with its own error message.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CnpjInputConfig extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputField, Unit> {
    public static final CnpjInputConfig INSTANCE = new CnpjInputConfig(1);
    /** INSTANCE under the name ProductsSearchHandler reads. */
    public static final CnpjInputConfig instance = INSTANCE;

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputField field) {
        Intrinsics.checkNotNullParameter(field, "$this$conditional");
        // 18 characters: the 14 digits plus the CNPJ mask
        com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion lengthRule = field.length();
        // The length rule counts the masked text, while CnpjValidator strips it down to digits, so
        // the input needs both a complete mask and valid digits.
        lengthRule.exactly(18);
        lengthRule.description("O CNPJ deve conter 14 digitos");
        field.assertThat("Esse CNPJ não é válido", CnpjValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public CnpjInputConfig(int arity) {
        super(arity);
    }
}
