/*
 * Singleton rule block for a vvalidator input field: it sets the password hint and adds a single
 * non-empty check.
 */
package app.ui.handlers;


import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Password field of the Zoombox sign-up form: filled in. */
public final class PasswordFieldRules extends Lambda implements Function1 {
    public static final PasswordFieldRules INSTANCE = new PasswordFieldRules();

    private PasswordFieldRules() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        InputField input = (InputField) value;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.getView().setHint("Digite sua senha");
        // Any non-empty text passes, since no length or strength rule is added here; the failure
        // message reuses the hint text.
        input.isNotEmpty().description("Digite sua senha");
        return Unit.INSTANCE;
    }
}
