package formatting;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Numbers written the Brazilian way ("1,5"), with at most the given number of decimals.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(int decimals, double value) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("pt", "BR"));
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(decimals);
        return numberFormat.format(value);
    }
}
