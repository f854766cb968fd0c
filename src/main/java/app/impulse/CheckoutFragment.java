package app.impulse;

/**
 * The entries of the products sort menu, in menu order, each with the title the sort listeners
 * match (ProductsSortMenuListener, ProductsV2SortMenuListener). Despite its name it is no fragment.
 */
public enum CheckoutFragment {
    ALPHABETICALLY_ASC("A-Z"),
    ALPHABETICALLY_DESC("Z-A"),
    PRICE_ASC("Menor Pre\u00e7o"),
    PRICE_DESC("Maior Pre\u00e7o");

    public final String label;

    CheckoutFragment(String label) {
        this.label = label;
    }
}
