/*
 * Single-rule set: the field must not be empty, and failing shows a message asking for a reference
 * point.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;

public final class ReferenceSpotHint extends Lambda<Unit> implements Function1<InputField, Unit> {
    /**
     * One shared instance is reused by the field setups that need this rule; it keeps no state.
     */
    public static final ReferenceSpotHint instance = new ReferenceSpotHint(1);

    public ReferenceSpotHint(int i) {
        super(i);
    }

    @Override // app.functions.Function1
    public final Unit invoke(InputField conditionalBuilder) {
        InputField conditionalBuilder2 = conditionalBuilder;
        Intrinsics.checkNotNullParameter(conditionalBuilder2, "$this$conditional");
        // Only emptiness is tested, so any non-empty text, even a space, passes.
        conditionalBuilder2.isNotEmpty().description("Digite um ponto de refer\u00eancia");
        return Unit.INSTANCE;
    }
}
