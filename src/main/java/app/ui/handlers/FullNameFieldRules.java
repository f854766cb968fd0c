/*
 * Singleton rule block for a vvalidator input field: it sets the name hint and adds one assertion
 * decided by HasMultipleWordsPredicate, reporting the first-and-last-name message when it fails.
 */
package app.ui.handlers;

import app.checkout2.HasMultipleWordsPredicate;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Full-name field of the Zoombox sign-up form: first and last name. */
public final class FullNameFieldRules extends Lambda implements Function1 {
    public static final FullNameFieldRules INSTANCE = new FullNameFieldRules();

    private FullNameFieldRules() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        InputField input = (InputField) value;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.getView().setHint("Digite seu nome completo");
        // Only the predicate's result counts; the hint and the message do not affect validity.
        input.assertThat("Insira seu nome e sobrenome", HasMultipleWordsPredicate.INSTANCE);
        return Unit.INSTANCE;
    }
}
