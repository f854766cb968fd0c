package app.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Money and number formatting in Brazilian Portuguese: format(12.9) gives "R$ 12,90". One class for
 * every name the callers use (formatting/currency/pricing/app.util CurrencyFormatter and
 * formatting/numbers NumberFormatter).
 */
public final class CurrencyFormatter {
    public static final Locale BRAZIL = new Locale("pt", "BR");

    private CurrencyFormatter() {
    }

    private static DecimalFormatSymbols symbols() {
        return DecimalFormatSymbols.getInstance(BRAZIL);
    }

    /** "R$ 1.234,50"; a null value shows as zero. */
    public static String format(double value) {
        DecimalFormat money = new DecimalFormat("#,##0.00", symbols());
        String text = money.format(Math.abs(value));
        return (value < 0 ? "-R$ " : "R$ ") + text;
    }

    public static String format(Double value) {
        return format(value != null ? value.doubleValue() : 0.0);
    }

    public static String formatPrice(double value) {
        return format(value);
    }

    public static String formatPrice(Double value) {
        return format(value);
    }

    public static String formatPriceValue(double value) {
        return format(value);
    }

    /** A plain number with at most the given decimals: format(1, 1.25) gives "1,3". */
    public static String format(int decimals, double value) {
        DecimalFormat number = new DecimalFormat("#,##0", symbols());
        number.setMinimumFractionDigits(0);
        number.setMaximumFractionDigits(decimals);
        return number.format(value);
    }

    public static String formatDecimals(int decimals, double value) {
        return format(decimals, value);
    }

    /** Compose's invalidApplier(): the applier is not of the expected type. */
    public static void fail() {
        throw new IllegalStateException("Invalid applier");
    }
}
