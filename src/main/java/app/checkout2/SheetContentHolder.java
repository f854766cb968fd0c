/*
 * Keeps one static composable that renders ButtonSurface with false as the first argument and
 * EmptyAction2.INSTANCE as the action. It differs from PaymentContentHolder only in that action
 * and in the integer flags passed.
 */
package app.checkout2;

import app.components.ButtonSurface;

public final class SheetContentHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1850436290, false, SheetContentBody.INSTANCE);

    public static final class SheetContentBody extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
        public static final SheetContentBody INSTANCE = new SheetContentBody(2);

        public SheetContentBody(int i) {
            super(i);
        }

        @Override
        public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return S9.q_2.a;
        }

        public final void invoke(androidx.compose.runtime.Composer composer, int i) {
            // When the change bits masked with 11 equal 2 and the composer is skipping, nothing is
            // rendered again; skipToGroupEnd keeps the earlier output.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                ButtonSurface.render(false, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, 0L, EmptyAction2.INSTANCE, composer, 199680, 23);
            } else {
                composer.skipToGroupEnd();
            }
        }
    }
}
