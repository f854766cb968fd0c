package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Screen content handed to ComposeView.setContent: the composable lambda of the given key around
 * the block (a Function2 of composer and changed flags).
 */
public final class ComposeLambda implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    public ComposeLambda(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
