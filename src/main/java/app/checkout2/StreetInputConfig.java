package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreetInputConfig extends Lambda<Unit> implements Function1<F2.c_2, Unit> {
    public static final StreetInputConfig INSTANCE = new StreetInputConfig(1);

    /**
     * Only sets the text on field.f(). No validator or length rule is added for this field.
     */
    @Override
    public final Unit invoke(F2.c_2 field) {
        Intrinsics.checkNotNullParameter(field, "$this$conditional");
        field.f().b = "Insira a rua do cartão";
        return Unit.INSTANCE;
    }

    public StreetInputConfig(int arity) {
        super(arity);
    }
}
