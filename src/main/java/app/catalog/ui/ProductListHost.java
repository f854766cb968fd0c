package app.catalog.ui;

/**
 * Response handler for the impulse tracking request of a product opened from a list (ProductFragmentBase). The request only reports the event, so the
 * response is checked for presence and otherwise ignored.
 */
public final class ProductListHost extends ConfirmationBinding {
    public static final ProductListHost INSTANCE = new ProductListHost();

    public ProductListHost() {
    }
}
