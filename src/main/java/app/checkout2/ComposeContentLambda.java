/*
 * Compose content for the card-details dialog. Unless Compose can skip it, it draws a
 * PrimaryButton whose action runs CvvSubmitAction for the dialog.
 */
package app.checkout2;

import components.Buttons;

public final class ComposeContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final CardDetailsDialog dialog;

    public ComposeContentLambda(CardDetailsDialog cardDetailsDialog) {
        super(2);
        this.dialog = cardDetailsDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the change flags masked with 0xb equal 2 and the composer is skipping, the previous
        // output is kept. For example, flags 2 skip, while flags 3 give 3 after the mask and
        // recompose.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.ColumnScopeInstance modifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // A new CvvSubmitAction is created on each composition that is not skipped.
            Buttons.PrimaryButton(true, null, null, modifier, 0L, new CvvSubmitAction(this.dialog), composer, 3078, 22);
        }
        return S9.q_2.a;
    }
}
