/*
 * Rule set for a CVV input. It requires text and a length from 3 to 4 characters, each rule with
 * its own message.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;

public final class CvvInputSetup extends Lambda<Unit> implements Function1<InputField, Unit> {
    /**
     * One shared instance is reused by every field setup that needs these rules; it keeps no state
     * of its own.
     */
    public static final CvvInputSetup instance = new CvvInputSetup(1);

    public CvvInputSetup(int i) {
        super(i);
    }

    @Override // app.functions.Function1
    public final Unit invoke(InputField conditionalBuilder) {
        InputField conditionalBuilder2 = conditionalBuilder;
        Intrinsics.checkNotNullParameter(conditionalBuilder2, "$this$conditional");
        // Empty input fails this rule with the first message.
        conditionalBuilder2.isNotEmpty().description("Digite o CVV");
        LengthAssertion lengthRule = conditionalBuilder2.length();
        // Bounds are inclusive: 12 fails, 123 and 1234 pass, and 12345 fails with the length
        // message.
        lengthRule.atLeast(3);
        lengthRule.atMost(4);
        lengthRule.description("O CVV digitado \u00e9 inv\u00e1lido");
        return Unit.INSTANCE;
    }
}
