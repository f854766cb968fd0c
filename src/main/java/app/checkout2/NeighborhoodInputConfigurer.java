/*
 * Rule set applied inside a conditional validation block. The field must be non-empty, and the
 * description given is the message reported when it is not. CardFieldConfigurer uses the shared
 * instance under its DrivethruCheck2 condition.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NeighborhoodInputConfigurer extends Lambda implements Function1 {
    public static final NeighborhoodInputConfigurer instance = new NeighborhoodInputConfigurer(1);

    public NeighborhoodInputConfigurer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditionalBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        conditionalBuilder.isNotEmpty().description("Digite seu bairro");
        return Unit.INSTANCE;
    }
}
