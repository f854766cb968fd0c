package app.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ContentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button of the payment type sheet: the app's action button composable, drawn by ContentComposables.render (same arguments
 * and default bits).
 */
public final class ComposeButtons {
    private ComposeButtons() {
    }

    public static void button(boolean enabled, String text, Modifier modifier, ColumnScope scope, long fontSize,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        ContentComposables.render(enabled, text, modifier, scope, fontSize, onClick, composer, changed, defaults);
    }
}
