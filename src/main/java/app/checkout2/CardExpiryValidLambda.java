/*
 * Checks that an expiry typed as month/two-digit-year in an EditText is not in the past, and
 * returns a Boolean. Empty text, or text without a slash, is rejected at once.
 */
package app.checkout2;

import android.text.Editable;
import android.widget.EditText;

import java.util.Calendar;
import java.util.List;

public final class CardExpiryValidLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CardExpiryValidLambda instance = new CardExpiryValidLambda(1);

    @Override
    public final Object invoke(Object p0) {
        Integer intOrNull;
        EditText field = (EditText) p0;
        ha.k_2.f(field, "it");
        CharSequence content = field.getText();
        ha.k_2.e(content, "getText(...)");
        if (content.length() <= 0) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int currentYearFull = calendar.get(1);
        // floor division of the current year by 1000
        int millennium = currentYearFull / 1000;
        if ((currentYearFull ^ 1000) < 0 && millennium * 1000 != currentYearFull) {
            millennium--;
        }
        Editable text = field.getText();
        ha.k_2.e(text, "getText(...)");
        List<String> parts = kotlin.text.StringsKt.split(text, new String[]{"/"}, false, 0);
        if (parts.size() <= 1) {
            return false;
        }
        String monthText = parts.get(0);
        String yearText = parts.get(1);
        intOrNull = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trimStart(monthText, new char[]{'0'}));
        int monthInInt = intOrNull != null ? intOrNull.intValue() : 0;
        intOrNull = kotlin.text.StringsKt.toIntOrNull(yearText);
        // The century comes from the current year, so in 2025 the text "08/27" gives month 8 and
        // year 2000 + 27 = 2027. Leading zeros are trimmed from the month before parsing, and a
        // part that does not parse counts as 0.
        int yearInInt = millennium * 1000 + (intOrNull != null ? intOrNull.intValue() : 0);

        int current_y = Calendar.getInstance().get(1);
        int current_m = Calendar.getInstance().get(2) + 1;

        // Months run from 1 to 12 after the +1 above, so a card that expires in the current month
        // and year still passes.
        return yearInInt > current_y || yearInInt == current_y && monthInInt >= current_m;
    }

    public CardExpiryValidLambda(int i) {
        super(i);
    }
}
