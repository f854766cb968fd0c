package app.checkout2;

import app.components.ButtonSurface;

/**
 * Holds a static composable that renders ButtonSurface with false as its first argument and
 * EmptyAction2 as its action.
 */
public final class SheetContentHolder {
    public static final S.a_2 content = new S.a_2(-1850436290, false, SheetContentBody.INSTANCE);

    public static final class SheetContentBody extends ha.l_2 implements ga.p_2<K.i_2, Integer, S9.q_2> {
        public static final SheetContentBody INSTANCE = new SheetContentBody(2);

        public SheetContentBody(int i) {
            super(i);
        }

        @Override
        public S9.q_2 invoke(K.i_2 composer, Integer num) {
            invoke(composer, num.intValue());
            return S9.q_2.a;
        }

        public final void invoke(K.i_2 composer, int i) {
            // Renders when i & 11 differs from 2 or composer.r() is false. Only the remaining case
            // calls composer.v() instead.
            if ((i & 11) != 2 || !composer.r()) {
                ButtonSurface.render(false, null, null, androidx.compose.foundation.layout.d_2.a, 0L, EmptyAction2.INSTANCE, composer, 199680, 23);
            } else {
                composer.v();
            }
        }
    }
}
