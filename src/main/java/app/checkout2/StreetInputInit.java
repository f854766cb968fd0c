package app.checkout2;

import app.functions.Function1;
import app.lang.Unit;
import app.util.Intrinsics;
import app.util.Lambda;
import app.validation.input.ConditionalBuilder;

/**
 * Shared, stateless configuration for the street condition. It only sets the message text.
 */
public final class StreetInputInit extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance serves every form.
     */
    public static final StreetInputInit INSTANCE = new StreetInputInit(1);

    @Override
    public final Object invoke(Object obj) {
        ConditionalBuilder conditionalBuilder = (ConditionalBuilder) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        conditionalBuilder.getMessageConfig().text = "Insira a rua do cartão";
        return Unit.INSTANCE;
    }

    public StreetInputInit(int i) {
        super(i);
    }
}
