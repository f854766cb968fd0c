package components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ContentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Continue button of the order finalization screen (FinalizationScreen): the app's action button
 * drawn by ContentComposables.render. The fifth argument is a size in dp (not a text size); the
 * button takes its own text size. Default bits as in ContentComposables.render.
 */
public final class ContinueButton {
    private ContinueButton() {
    }

    public static void content(boolean enabled, String text, Modifier modifier, ColumnScope scope, float size,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        ContentComposables.render(enabled, text, modifier, scope, 0L, onClick, composer, changed, defaults | 16);
    }
}
