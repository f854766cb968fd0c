package app.checkout2;

import androidx.compose.runtime.Composer;

import components.ActionButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Compose content of the card sheet; a click runs {@link ShowCardSheetAction}.
 */
public final class CardSheetContent extends Lambda implements Function2 {
    public final CardPaymentSheet sheet;

    public CardSheetContent(CardPaymentSheet sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when nothing changed and the composer allows it
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each recomposition that is not skipped builds a new ShowCardSheetAction for the same
            // sheet. The click therefore reads the sheet's selection at click time.
            ActionButtonKt.ActionButton(true, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, 0L, new ShowCardSheetAction(this.sheet), composer, 3078, 22);
        }
        return Unit.INSTANCE;
    }
}
