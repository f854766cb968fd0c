/*
 * Shared validation predicate for an EditText. It reduces the text with PhoneFormatter.onlyDigits
 * and returns CpfValidator.isValid on the result, so a formatted entry is judged by its digits
 * alone; CpfInputDialogConfig uses it through assertThat.
 */
package app.listeners;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import app.validation.CpfValidator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DigitsOnlyTextExtractor extends Lambda implements Function1 {
    public static final DigitsOnlyTextExtractor instance = new DigitsOnlyTextExtractor(1);

    public DigitsOnlyTextExtractor(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return CpfValidator.isValid(PhoneFormatter.onlyDigits(it.getText().toString()));
    }
}
