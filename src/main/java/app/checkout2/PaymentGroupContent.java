/*
 * Draws the payment group sheet's body as a Compose function: an enabled ContentContainer button
 * whose click runs SheetContentDispatcher kind 1 against the held sheet.
 */
package app.checkout2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;

import app.compose.ContentContainerKt;
import app.compose.lambdas.SheetContentDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Compose content of the payment group sheet once a group is chosen (PaymentGroupSelectedHandler):
 * the enabled continue button, as ComposeContentHost draws it.
 */
public final class PaymentGroupContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PaymentGroupBottomSheet sheet;

    public PaymentGroupContent(PaymentGroupBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // When the changed bits report no new input and the composer may skip, the group ends
        // without redrawing the button.
        if ((changed.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dispatcher is built on each recomposition and reads the sheet's selected group
            // only when clicked.
            ContentContainerKt.ContentContainer(true, null, null, ColumnScopeInstance.INSTANCE, 0L,
                    new SheetContentDispatcher(this.sheet, 1), composer, 3078, 22);
        }
        return Unit.INSTANCE;
    }
}
