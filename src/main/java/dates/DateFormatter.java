package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: format gives the ISO 8601 form the server takes ("2024-05-06T14:30:00-03:00"),
 * formatDate the day ("06/05/2024") and formatTime / formatHour the clock time ("14:30").
 */
public final class DateFormatter {
    private static final Locale LOCALE = new Locale("pt", "BR");

    private DateFormatter() {
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", LOCALE).format(date);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", LOCALE).format(date);
    }

    public static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm", LOCALE).format(date);
    }

    public static String formatHour(Date date) {
        return formatTime(date);
    }
}
