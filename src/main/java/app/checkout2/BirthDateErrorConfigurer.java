package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that pairs the birth-date failure message with BirthDateValidator.instance.
 */
public final class BirthDateErrorConfigurer extends Lambda implements Function1 {
    public static final BirthDateErrorConfigurer instance = new BirthDateErrorConfigurer(1);

    public BirthDateErrorConfigurer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        F2.c_2 conditionalBuilder = (F2.c_2) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        conditionalBuilder.e("Data de nascimento inválida", BirthDateValidator.instance);
        return Unit.INSTANCE;
    }
}
