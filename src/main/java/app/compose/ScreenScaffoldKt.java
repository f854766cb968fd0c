package app.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ContentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action button of the delivery information screen (InformationComposeContent): the app's action
 * button drawn by ContentComposables.render (same arguments and default bits; the fifth argument
 * is a packed size and the button takes its own text size).
 */
public final class ScreenScaffoldKt {
    private ScreenScaffoldKt() {
    }

    public static void ScreenScaffold(boolean enabled, String text, Modifier modifier, ColumnScope scope, long size,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        ContentComposables.render(enabled, text, modifier, scope, 0L, onClick, composer, changed, defaults | 16);
    }
}
