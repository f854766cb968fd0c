/*
 * Builder for a conditional validation block that holds no state. It requires the input to be
 * non-empty and attaches the given Portuguese text as the rule's description, which is the message
 * reported when the field is blank. One shared instance is exposed under two names.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateHintLambda extends Lambda implements Function1 {
    public static final StateHintLambda instance = new StateHintLambda(1);
    /** The same instance under the name other callers use. */
    public static final StateHintLambda INSTANCE = instance;

    @Override
    public final Object invoke(Object obj) {
        InputField conditionalBuilder = (InputField) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        conditionalBuilder.isNotEmpty().description("Digite seu estado");
        return Unit.INSTANCE;
    }

    public StateHintLambda(int i) {
        super(i);
    }
}
