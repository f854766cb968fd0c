/*
 * A validator predicate: it takes the EditText, strips its text to digits and returns Boolean true
 * only when CpfValidator.validateCnpj accepts them.
 */
package app.customer;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import app.validation.CpfValidator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Check-digit rule of the CNPJ-only branch (CnpjFieldRules): the digits must form a valid CNPJ. */
public final class CnpjValidatorRule extends Lambda implements Function1 {
    public static final CnpjValidatorRule INSTANCE = new CnpjValidatorRule(1);

    public CnpjValidatorRule(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText field = (EditText) obj;
        // A null field fails here with Kotlin's parameter check before getText is reached.
        Intrinsics.checkNotNullParameter(field, "it");
        return Boolean.valueOf(CpfValidator.validateCnpj(PhoneFormatter.digitsOnly(field.getText().toString())));
    }
}
