/*
 * Predicate over an EditText that returns a Boolean: true when its trimmed text, split on single
 * spaces by StringUtils2.split, gives more than one piece. INSTANCE is one shared, stateless
 * object.
 */
package app.checkout2;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils2;

public final class HasMultipleWordsCheck extends Lambda implements Function1 {
    public static final HasMultipleWordsCheck INSTANCE = new HasMultipleWordsCheck(1);

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Trimming first means only inner spaces can separate pieces.
        return Boolean.valueOf(StringUtils2.split(text.toString().trim(), new String[]{" "}).size() > 1);
    }

    public HasMultipleWordsCheck(int i) {
        super(i);
    }
}
