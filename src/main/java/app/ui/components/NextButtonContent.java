/*
 * Compose content that draws the text "Next", with every other text parameter left at its default,
 * unless the composer lets it skip.
 */
package app.ui.components;

import app.material.TextHelper;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class NextButtonContent extends Lambda implements Function2 {
    /**
     * Single shared instance, wrapped by ComposableSingletons.nextButton.
     */
    public static final NextButtonContent INSTANCE = new NextButtonContent(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Flags 6 and mask 65534 are passed through unchanged to the text call.
            TextHelper.text("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    public NextButtonContent(int i) {
        super(i);
    }
}
