package app.product.list;

/** How product mixes are laid out: a grid of cards or a list of rows. */
public enum DisplayMode {
    GRID,
    LIST
}
