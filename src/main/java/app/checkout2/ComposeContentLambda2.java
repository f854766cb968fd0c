package app.checkout2;

import ui.ScreenContainerKt;

public final class ComposeContentLambda2 extends ha.l_2 implements ga.p_2 {
    public final CheckoutFragment this$0;

    public ComposeContentLambda2(CheckoutFragment checkoutFragment) {
        this.this$0 = checkoutFragment;
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        K.i_2 composer = (K.i_2) p0;
        // Content is emitted unless the change mask equals 2 and the composer reports that it can
        // skip; in that case composition is skipped.
        if ((((Number) p1).intValue() & 11) != 2 || !composer.r()) {
            ScreenContainerKt.ScreenContainer(true, null, null, androidx.compose.foundation.layout.d_2.a, 0L, new G.h_2(this.this$0, 3), composer, 3078, 22);
        } else {
            composer.v();
        }
        return S9.q_2.a;
    }
}
