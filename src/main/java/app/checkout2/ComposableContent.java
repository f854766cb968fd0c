/*
 * Stateless composable content kept as a singleton. Each call either renders ComposeSheet with
 * fixed arguments and NoOpCallback2, or skips to the end of its group when recomposition can be
 * skipped.
 */
package app.checkout2;

import app.compose.ComposeSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableContent extends Lambda<Unit> implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public static final ComposableContent INSTANCE = new ComposableContent(2);

    public ComposableContent(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        // The boxed overload unboxes and delegates, so a null num would throw.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Skip the content when the composer reports nothing changed
        if ((i & 11) != 2 || !composer.getSkipping()) {
            ComposeSheet.render(false, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, 0L, NoOpCallback2.INSTANCE, composer, 199680, 23);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
