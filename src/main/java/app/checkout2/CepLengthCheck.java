/*
 * Passes a field only when its text is exactly 9 characters: "12345-678" gives true, while
 * "12345678" (8) or "123456-789" (10) gives false.
 */
package app.checkout2;

import android.widget.EditText;

public final class CepLengthCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<EditText, Boolean> {
    public static final CepLengthCheck INSTANCE = new CepLengthCheck(1);

    public CepLengthCheck(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(EditText editText) {
        EditText it = editText;
        ha.k_2.f(it, "it");
        return Boolean.valueOf(it.getText().length() == 9);
    }
}
