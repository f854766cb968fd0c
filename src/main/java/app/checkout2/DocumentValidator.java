/*
 * Predicate for the form validator that reduces an EditText's text with digitsOnly and checks the
 * result as a CPF or a CNPJ, returning the outcome boxed as a Boolean.
 */
package app.checkout2;

import android.widget.EditText;

import app.validation.CpfValidator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.fuel.retry.PhoneFormatter;

public final class DocumentValidator extends Lambda implements Function1 {
    public static final DocumentValidator INSTANCE = new DocumentValidator(1);

    @Override
    public final Object invoke(Object arg) {
        EditText text = (EditText) arg;
        // The length test below counts whatever digitsOnly returns: 11 or fewer characters go to
        // the CPF check, 12 or more to the CNPJ check.
        String digits = PhoneFormatter.digitsOnly(text.getText().toString());
        // More than 11 digits is a CNPJ, otherwise a CPF.
        return Boolean.valueOf(digits.length() > 11 ? CpfValidator.validateCnpj(digits) : CpfValidator.validateCpf(digits));
    }

    public DocumentValidator(int arity) {
        super(arity);
    }
}
