/*
 * Predicate that is true when the field's text contains no space, because splitting on " " then
 * yields one part. "abc" gives true, while "ab cd" and "abc " give false, and an empty field
 * yields one empty part and so gives true.
 */
package app.checkout2;

import android.text.Editable;
import android.widget.EditText;

public final class SingleWordValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SingleWordValidator INSTANCE = new SingleWordValidator(1);

    public SingleWordValidator(int i) {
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
