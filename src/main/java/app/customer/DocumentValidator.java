/*
 * Validates a CPF or CNPJ from the field text after passing it through PhoneFormatter.digitsOnly,
 * and returns a Boolean for assertThat.
 */
package app.customer;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import app.validation.CpfValidator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentValidator extends Lambda implements Function1 {
    public static final DocumentValidator INSTANCE = new DocumentValidator(1);

    public DocumentValidator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText field = (EditText) obj;
        Intrinsics.checkNotNullParameter(field, "it");
        String clean = PhoneFormatter.digitsOnly(field.getText().toString());
        // More than 11 characters selects CNPJ. If digitsOnly yields 14 characters, the value goes
        // to validateCnpj; if it yields 11, the value goes to validateCpf. An empty result also
        // goes to validateCpf.
        return Boolean.valueOf(clean.length() > 11 ? CpfValidator.validateCnpj(clean) : CpfValidator.validateCpf(clean));
    }
}
