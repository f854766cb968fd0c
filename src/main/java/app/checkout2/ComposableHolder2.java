/*
 * Holds one shared composable lambda that wraps ComposableContent.INSTANCE for reuse.
 */
package app.checkout2;

public final class ComposableHolder2 {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-470886506, false, ComposableContent.INSTANCE);
}
