package app.checkout2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.ContentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shared composable contents of the checkout sheets. fallbackContent is what the CVV sheet shows
 * while the CVV is too short (FragmentTextWatcher): the submit button, disabled and doing nothing.
 */
public final class ComposableSingletons {
    public static final ComposableLambdaImpl fallbackContent = new ComposableLambdaImpl(-1403914263, false, FallbackBody.INSTANCE);

    private ComposableSingletons() {
    }

    public static final class FallbackBody extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        public static final FallbackBody INSTANCE = new FallbackBody();

        public FallbackBody() {
            super(2);
        }

        @Override
        public final Unit invoke(Composer composer, Integer changed) {
            if ((changed.intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ContentComposables.render(false, null, null, ColumnScopeInstance.INSTANCE, 0L, NoOpCallback.instance, composer, 199680, 23);
            }
            return Unit.INSTANCE;
        }
    }
}
