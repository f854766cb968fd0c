package app.product.list;

/** The display mode under the name the bottom sheets use: GRID and LIST as in {@link DisplayMode}. */
public enum OrderStatusUi {
    GRID,
    LIST;

    public final DisplayMode toDisplayMode() {
        return this == GRID ? DisplayMode.GRID : DisplayMode.LIST;
    }
}
