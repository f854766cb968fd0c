/*
 * Lets an object be handed a new DisplayMode; MixAdapter implements it.
 */
package app.product.list;

import org.jetbrains.annotations.NotNull;

public interface DisplayModeListener {
    void setDisplayMode(@NotNull DisplayMode displayMode);
}
