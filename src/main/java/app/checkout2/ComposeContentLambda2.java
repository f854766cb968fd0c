/*
 * Composable content for the payment form sheet: renders a ScreenContainer wired to a
 * FormSheetSubmitAction for that sheet.
 */
package app.checkout2;

import ui.ScreenContainerKt;

public final class ComposeContentLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PaymentFormSheet this$0;

    public ComposeContentLambda2(PaymentFormSheet checkoutFragment) {
        super(2);
        this.this$0 = checkoutFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Follows the Compose skipping convention: the body is skipped only when the changed flags
        // masked with 11 equal 2 and the composer allows skipping.
        if ((((Number) p1).intValue() & 11) != 2 || !composer.getSkipping()) {
            ScreenContainerKt.ScreenContainer(true, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, 0L, new FormSheetSubmitAction(this.this$0, 3), composer, 3078, 22);
        } else {
            composer.skipToGroupEnd();
        }
        return S9.q_2.a;
    }
}
