/*
 * Compose lambda body, wrapped by ButtonComposables.primaryContent, that draws
 * ContentComposables.render with NoOpAction3.instance as its callback argument.
 */
package app.checkout2;

import compose.ContentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonContent extends Lambda implements Function2 {
    public static final PrimaryButtonContent instance = new PrimaryButtonContent(2);

    public PrimaryButtonContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the change flags masked with 11 equal 2 and the composer is skipping, the previous
        // output is kept and render is not called.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentComposables.render(false, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, 0L, NoOpAction3.instance, composer, 199680, 23);
        }
        return Unit.INSTANCE;
    }
}
