/*
 * Singleton rule block for a vvalidator input field: it sets the e-mail hint and adds vvalidator's
 * built-in e-mail format check, reporting its message when the text does not pass.
 */
package app.ui.handlers;


import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** E-mail field of the Zoombox sign-up form: a valid address. */
public final class EmailFieldRules extends Lambda implements Function1 {
    public static final EmailFieldRules INSTANCE = new EmailFieldRules();

    private EmailFieldRules() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        InputField input = (InputField) value;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.getView().setHint("Digite seu e-mail");
        // description attaches the message to the isEmail assertion just added.
        input.isEmail().description("O e-mail não é válido");
        return Unit.INSTANCE;
    }
}
