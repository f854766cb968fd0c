/*
 * Reads an EditText's current text, passes it through PhoneFormatter.normalize and returns
 * whatever CpfValidator.validate gives for the result. The single shared INSTANCE keeps no state.
 */
package app.checkout2;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import app.validation.CpfValidator;

public final class TextFieldExtractor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TextFieldExtractor INSTANCE = new TextFieldExtractor(1);

    @Override
    public final Object invoke(Object fieldArg) {
        EditText it = (EditText) fieldArg;
        ha.k_2.f(it, "it");
        return CpfValidator.validate(PhoneFormatter.normalize(it.getText().toString()));
    }

    public TextFieldExtractor(int arity) {
        super(arity);
    }
}
