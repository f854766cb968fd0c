package app.checkout2;

import app.common.Unit;
import app.functions.Function1;
import app.util.Intrinsics;
import app.util.Lambda;
import validation.ConditionalBuilder;

public final class ReferenceSpotHint extends Lambda implements Function1<ConditionalBuilder, Unit> {
    /**
     * This holds no state, so one shared instance serves every caller. ReferenceSpotInputSetup
     * passes it to conditional(...).
     */
    public static final ReferenceSpotHint instance = new ReferenceSpotHint(1);

    public ReferenceSpotHint(int i) {
        super(i);
    }

    @Override // app.functions.Function1
    public final Unit invoke(ConditionalBuilder conditionalBuilder) {
        ConditionalBuilder conditionalBuilder2 = conditionalBuilder;
        Intrinsics.checkNotNullParameter(conditionalBuilder2, "$this$conditional");
        // Marks the field required and sets the message for that rule.
        conditionalBuilder2.required().errorMessage = "Digite um ponto de refer\u00eancia";
        return Unit.INSTANCE;
    }
}
