/*
 * Rule set for the house number input: it requires the field to be non-empty and attaches a
 * description asking the user to type their house number. One shared INSTANCE is used, since the
 * lambda holds no state.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HouseNumberInput extends Lambda implements Function1 {
    public static final HouseNumberInput INSTANCE = new HouseNumberInput(1);

    public HouseNumberInput(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((com.afollestad.vvalidator.field.input.InputField) obj);

        return Unit.INSTANCE;
    }

    public final void invoke(com.afollestad.vvalidator.field.input.InputField conditional) {
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.isNotEmpty().description("Digite o número da sua casa");
    }
}
