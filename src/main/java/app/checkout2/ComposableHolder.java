/*
 * Keeps one Compose lambda wrapper around Content.instance, created once when the class loads.
 */
package app.checkout2;

public final class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-662602534, false, Content.instance);
}
