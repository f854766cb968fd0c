/*
 * Holds two Compose lambda wrappers built once at class load: one around PrimaryButtonContent and
 * one around SecondaryButtonContent, each with its own fixed group key.
 */
package app.checkout2;

public final class ButtonComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1809879166, false, PrimaryButtonContent.instance);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1550152310, false, SecondaryButtonContent.instance);
}
