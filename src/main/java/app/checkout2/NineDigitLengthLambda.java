/*
 * Shared predicate over an EditText that is true only when its text is exactly nine characters
 * long. Every character counts, so "123-45678" passes and "12345678" fails.
 */
package app.checkout2;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NineDigitLengthLambda extends Lambda implements Function1 {
    /**
     * It holds no state, so one instance is reused; arity 1 marks it as a one-argument function.
     */
    public static final NineDigitLengthLambda instance = new NineDigitLengthLambda(1);
    /** The same instance under the name other callers use. */
    public static final NineDigitLengthLambda INSTANCE = instance;

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        return Boolean.valueOf(editText.getText().length() == 9);
    }

    public NineDigitLengthLambda(int i) {
        super(i);
    }
}
