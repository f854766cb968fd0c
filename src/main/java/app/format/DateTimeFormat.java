package app.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formats of the delivery slots: "09:30" for display, ISO 8601 for the order. */
public final class DateTimeFormat {
    private DateTimeFormat() {
    }

    /** Hours and minutes, e.g. "09:30". */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm", CurrencyFormatter.BRAZIL).format(date);
    }

    /** The full instant for the API, e.g. "2024-05-01T09:30:00-03:00". */
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date);
    }
}
