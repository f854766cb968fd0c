/*
 * Singleton rule block for a vvalidator input field: it sets the phone hint and adds two checks
 * that share one error message.
 */
package app.ui.handlers;


import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Mobile phone field of the Zoombox sign-up form: filled in, at most 16 characters typed. */
public final class PhoneFieldRules extends Lambda implements Function1 {
    public static final PhoneFieldRules INSTANCE = new PhoneFieldRules();

    private PhoneFieldRules() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        InputField input = (InputField) value;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.getView().setHint("Digite seu telefone");
        // Empty text fails the first check and more than 16 characters fails the second; exactly
        // 16 passes, and the count includes any formatting characters typed.
        input.isNotEmpty().description("O telefone inserido é inválido");
        input.length().atMost(16).description("O telefone inserido é inválido");
        return Unit.INSTANCE;
    }
}
