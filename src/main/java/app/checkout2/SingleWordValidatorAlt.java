/*
 * Runs the same test as SingleWordValidator through its own shared instance and alias field: true
 * only when splitting the text on " " gives exactly one part. For example, "abc" passes, "ab cd"
 * fails, and " abc" fails because the leading space yields an empty first part.
 */
package app.checkout2;

import android.text.Editable;
import android.widget.EditText;

public final class SingleWordValidatorAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SingleWordValidatorAlt INSTANCE = new SingleWordValidatorAlt(1);
    /** INSTANCE under the name ProductListReminderCallbacks reads. */
    public static final SingleWordValidatorAlt singleWordValidator = INSTANCE;

    public SingleWordValidatorAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        ha.k_2.f(editText, "it");
        Editable text = editText.getText();
        ha.k_2.e(text, "getText(...)");
        return Boolean.valueOf(kotlin.text.StringsKt.split(text, new String[]{" "}, false, 0).size() == 1);
    }
}
