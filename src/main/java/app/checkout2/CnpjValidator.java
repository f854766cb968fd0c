/*
 * Predicate that reduces the field text to its digits and hands them to CpfValidator.isValidCnpj,
 * so mask characters do not affect the result; one stateless instance is shared.
 */
package app.checkout2;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.validation.CpfValidator;

public final class CnpjValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final CnpjValidator INSTANCE = new CnpjValidator(1);

    public CnpjValidator(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        return CpfValidator.isValidCnpj(PhoneFormatter.digitsOnly(editText.getText().toString()));
    }
}
