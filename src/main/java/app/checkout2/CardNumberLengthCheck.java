/*
 * Predicate that passes only when the field's raw text is exactly 16 characters long; any spaces
 * or separators count toward the 16.
 */
package app.checkout2;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardNumberLengthCheck extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final CardNumberLengthCheck INSTANCE = new CardNumberLengthCheck(1);

    @Override
    public final Boolean invoke(EditText editText) {
        return editText.getText().length() == 16;
    }

    public CardNumberLengthCheck(int arity) {
        super(arity);
    }
}
