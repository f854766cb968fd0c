package currency;

import app.ui.ViewHelpers;

/** The currency symbol shown next to prices ("R$"). */
public final class CurrencySettings {
    private CurrencySettings() {
    }

    public static String getCurrencySymbol() {
        return ViewHelpers.getCurrencySymbol();
    }
}
