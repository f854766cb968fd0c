package app.catalog.ui;

/**
 * Response handler for the impulse click URL of a product opened from a list (ProductFragmentBase). The request only reports the event, so the
 * response is checked for presence and otherwise ignored.
 */
public final class RecentUrlHandler extends ConfirmationBinding {
    public static final RecentUrlHandler INSTANCE = new RecentUrlHandler();

    public RecentUrlHandler() {
    }
}
