package app.checkout2;

import forms.ConditionalBuilder;

/**
 * Sets the hint text on the builder's options. INSTANCE is the shared copy.
 */
public final class CityHintSetter extends ha.l_2 implements ga.l_2 {
    public static final CityHintSetter INSTANCE = new CityHintSetter(1);

    public CityHintSetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        ConditionalBuilder conditional = (ConditionalBuilder) p1;
        conditional.getOptions().hint = "Digite sua cidade";
        return S9.q_2.a;
    }
}
