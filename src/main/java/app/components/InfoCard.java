package app.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ContentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Card of InformationActivity: the same app composable as ButtonSurface, drawn by
 * ContentComposables.render (same arguments and default bits).
 */
public final class InfoCard {
    private InfoCard() {
    }

    public static void Content(boolean enabled, String text, Modifier modifier, ColumnScope scope, long fontSize,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        ContentComposables.render(enabled, text, modifier, scope, fontSize, onClick, composer, changed, defaults);
    }
}
