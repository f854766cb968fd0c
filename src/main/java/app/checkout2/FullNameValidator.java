/*
 * Accepts a name only when the trimmed text splits on spaces into more than one part. "Ana Silva"
 * passes with two parts, while "Ana" or "  Ana  " gives one part and fails, and an empty field
 * also fails.
 */
package app.checkout2;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FullNameValidator extends Lambda implements Function1 {
    public static final FullNameValidator INSTANCE = new FullNameValidator(1);

    public FullNameValidator(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((EditText) obj);
    }

    public final boolean invoke(EditText it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Editable text = it.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return kotlin.text.StringsKt.split(text.toString().trim(), new String[]{" "}, false, 0).size() > 1;
    }
}
