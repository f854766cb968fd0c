/*
 * Checks a form field: the field's text is stripped to its digits by PhoneFormatter.digitsOnly,
 * and the boxed result of CpfValidator.validateCpf on those digits is returned.
 */
package app.customer;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import app.validation.CpfValidator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Check-digit rule of the CPF-only branch (CpfErrorConfigurer): the digits must form a valid CPF. */
public final class CpfValidatorRule extends Lambda implements Function1 {
    public static final CpfValidatorRule INSTANCE = new CpfValidatorRule(1);

    public CpfValidatorRule(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText field = (EditText) obj;
        Intrinsics.checkNotNullParameter(field, "it");
        // Dots, dashes and spaces never reach the validator, and a field with no digits is checked
        // as an empty string.
        return Boolean.valueOf(CpfValidator.validateCpf(PhoneFormatter.digitsOnly(field.getText().toString())));
    }
}
