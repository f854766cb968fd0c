/*
 * Predicate over an input field that passes only when the field's digits number at least 16 and
 * begin with the fixed prefix 636598. It keeps no state, so one shared instance is used.
 */
package app.checkout2;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardBinCheck extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final CardBinCheck INSTANCE = new CardBinCheck(1);

    @Override
    public final Boolean invoke(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "it");
        String digits = PhoneFormatter.digitsOnly(editText.getText().toString());
        // The length is counted on what digitsOnly returns, not on the raw text.
        if (digits.length() == 0 || digits.length() < 16) {
            return false;
        }
        return kotlin.text.StringsKt.startsWith(digits, "636598", false);
    }

    public CardBinCheck(int arity) {
        super(arity);
    }
}
