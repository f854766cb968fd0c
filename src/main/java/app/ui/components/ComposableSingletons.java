/*
 * Holds one static ComposeLambda that wraps the shared NextButtonContent instance.
 */
package app.ui.components;

import app.composable.ComposeLambda;

public final class ComposableSingletons {
    public static final ComposeLambda nextButton = new ComposeLambda(-426398407, false, NextButtonContent.INSTANCE);
}
