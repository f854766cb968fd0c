/*
 * Supplies the rules for a conditional validation block on an input field. It adds one assertion,
 * which fails with the invalid-birth-date message. A single shared instance is exposed through the
 * static field.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateErrorConfigurer extends Lambda implements Function1 {
    public static final BirthDateErrorConfigurer instance = new BirthDateErrorConfigurer(1);

    public BirthDateErrorConfigurer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditionalBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        // The assertion passes only when BirthDateValidator returns TRUE for the field's EditText.
        conditionalBuilder.assertThat("Data de nascimento inválida", BirthDateValidator.instance);
        return Unit.INSTANCE;
    }
}
