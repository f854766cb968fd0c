/*
 * Composable body for the payment-group sheet. It draws a ContentContainer whose inner content is
 * a SheetContentDispatcher built around the host sheet.
 */
package app.checkout2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.compose.ContentContainerKt;
import app.compose.lambdas.SheetContentDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentHost extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PaymentGroupBottomSheet host;

    public ComposeContentHost(PaymentGroupBottomSheet paymentGroupBottomSheet) {
        super(2);
        this.host = paymentGroupBottomSheet;
    }

    @Override // app.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Compose passes change flags in num. When they show no input change and the composer is
        // skipping, the whole group is skipped instead of being drawn again.
        if ((num.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentContainerKt.ContentContainer(true, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, 0L,
                    new SheetContentDispatcher(this.host, 1), composer, 3078, 22);
        }
        return Unit.INSTANCE;
    }
}
