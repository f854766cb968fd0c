/*
 * Function1 lambda that marks a vvalidator input field as required, failing when empty with the
 * message "Digite sua cidade". One shared instance is kept in INSTANCE.
 */
package app.checkout2;

import com.afollestad.vvalidator.field.input.InputField;

public final class CityHintSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CityHintSetter INSTANCE = new CityHintSetter(1);

    public CityHintSetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        InputField conditional = (InputField) p1;
        conditional.isNotEmpty().description("Digite sua cidade");
        return S9.q_2.a;
    }
}
