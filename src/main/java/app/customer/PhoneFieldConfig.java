package app.customer;

import fields.ConditionalBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.FieldStyle;

public final class PhoneFieldConfig extends Lambda implements Function1 {
    public static final PhoneFieldConfig INSTANCE = new PhoneFieldConfig(1);

    public PhoneFieldConfig(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ConditionalBuilder input = (ConditionalBuilder) obj;
        Intrinsics.f(input, "$this$input");
        input.getHint().hint = "Digite seu telefone";
        FieldStyle style = input.getStyle();
        // The 16-character limit counts everything typed, including any formatting characters, not
        // only digits.
        style.maxLength = 16;
        style.errorMessage = "O telefone inserido é inválido";
        return Unit.INSTANCE;
    }
}
