package app.checkout2;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils2;

/**
 * Returns true when the trimmed field text, split on single spaces, yields more than one piece. For
 * example, "a b" gives 2 pieces, so the result is true.
 */
public final class HasMultipleWordsPredicate extends Lambda implements Function1 {
    public static final HasMultipleWordsPredicate INSTANCE = new HasMultipleWordsPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        // The field must be non-null, and so must its text.
        Intrinsics.checkNotNullParameter(editText, "it");
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return Boolean.valueOf(StringUtils2.split(text.toString().trim(), new String[]{" "}).size() > 1);
    }

    public HasMultipleWordsPredicate(int i) {
        super(i);
    }
}
