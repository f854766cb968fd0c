package app.checkout2;

import app.common.Unit;
import app.functions.Function1;
import app.util.Intrinsics;
import app.util.Lambda;
import validation.ConditionalBuilder;
import validation.FieldStyle;

public final class CvvInputSetup extends Lambda implements Function1<ConditionalBuilder, Unit> {
    /**
     * This holds no state, so one shared instance serves every caller.
     */
    public static final CvvInputSetup instance = new CvvInputSetup(1);

    public CvvInputSetup(int i) {
        super(i);
    }

    @Override // app.functions.Function1
    public final Unit invoke(ConditionalBuilder conditionalBuilder) {
        ConditionalBuilder conditionalBuilder2 = conditionalBuilder;
        Intrinsics.checkNotNullParameter(conditionalBuilder2, "$this$conditional");
        // The required rule comes first, then a length rule with its own message.
        conditionalBuilder2.required().errorMessage = "Digite o CVV";
        FieldStyle lengthRule = conditionalBuilder2.length();
        // Bounds 3 and 4 cover both 3- and 4-digit codes. A 2-character entry falls below
        // minLength.
        lengthRule.minLength = 3;
        lengthRule.maxLength = 4;
        lengthRule.errorMessage = "O CVV digitado \u00e9 inv\u00e1lido";
        return Unit.INSTANCE;
    }
}
