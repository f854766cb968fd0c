/*
 * Validator predicate: the EditText's text goes through PhoneFormatter.onlyDigits, and the result
 * of CpfValidator.validateCpf is returned as a Boolean. A single shared INSTANCE serves every
 * caller.
 */
package app.checkout2;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import app.validation.CpfValidator;

public final class CardTextFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CardTextFormatter INSTANCE = new CardTextFormatter(1);

    public CardTextFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        ha.k_2.f(editText, "it");
        return Boolean.valueOf(CpfValidator.validateCpf(PhoneFormatter.onlyDigits(editText.getText().toString())));
    }
}
