/*
 * Validation rule for the street input: it must not be empty, and an empty value reports the
 * message set by description. One stateless instance is shared.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreetInputConfig extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputField, Unit> {
    public static final StreetInputConfig INSTANCE = new StreetInputConfig(1);

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputField field) {
        Intrinsics.checkNotNullParameter(field, "$this$conditional");
        field.isNotEmpty().description("Insira a rua do cartão");
        return Unit.INSTANCE;
    }

    public StreetInputConfig(int arity) {
        super(arity);
    }
}
