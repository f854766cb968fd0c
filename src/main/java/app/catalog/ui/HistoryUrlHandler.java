package app.catalog.ui;

/**
 * Response handler for the impulse click URL of a product opened from the home history (ProductFragmentBase). The request only reports the event, so the
 * response is checked for presence and otherwise ignored.
 */
public final class HistoryUrlHandler extends ConfirmationBinding {
    public static final HistoryUrlHandler INSTANCE = new HistoryUrlHandler();

    public HistoryUrlHandler() {
    }
}
