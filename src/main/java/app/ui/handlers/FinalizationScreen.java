/*
 * Compose content lambda, taking a Composer and an integer of change flags, that draws the
 * continue button for OrderFinalizationActivity. When the call can be skipped it draws nothing
 * new. Otherwise it renders ContinueButton with a spacing of 16 converted by BindingUtils.toDp and
 * a CardCvvPrompt of kind 0 bound to the activity as its action.
 */
package app.ui.handlers;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

import kotlin.jvm.internal.Lambda;

import app.viewbinding.BindingUtils;

import components.ContinueButton;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class FinalizationScreen extends Lambda implements Function2 {
    public final OrderFinalizationActivity activity;
    public FinalizationScreen(OrderFinalizationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Composer composer = (Composer) p1;
        // Skips recomposition when the inputs are unchanged.
        if((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Each composition builds a new CardCvvPrompt; the saved-card check happens only when
            // that prompt is invoked, not here.
            ContinueButton.content(true, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, BindingUtils.toDp(16),
                    new CardCvvPrompt(this.activity, 0), composer, 27654, 6);
        }

        return Unit.INSTANCE;
    }
}
