/*
 * Checks a card expiry typed as month/year and accepts it only when it is not before the current
 * month. The month is the text before the first slash with leading zeros removed, and the part
 * after the slash is added to the current millennium. The result is compared with today's year and
 * month from Calendar.
 */
package app.checkout2;

import android.text.Editable;
import android.widget.EditText;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiryDateValidator extends Lambda implements Function1 {
    public static final ExpiryDateValidator INSTANCE = new ExpiryDateValidator(1);

    public ExpiryDateValidator(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((EditText) obj);
    }

    public final boolean invoke(EditText it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Editable text = it.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        if (text.length() > 0) {
            int thisYear = Calendar.getInstance().get(1);
            // floor division: thousands of the current year
            int millennium = thisYear / 1000;
            // Moves the quotient toward negative infinity for negative years; for any positive
            // year this condition is false, so 2024 simply gives millennium 2.
            if ((thisYear ^ 1000) < 0 && millennium * 1000 != thisYear) {
                millennium--;
            }
            Editable text2 = it.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
            List parts = kotlin.text.StringsKt.split(text2, new String[]{"/"}, false, 0);
            // Text without a slash does not split into two parts and is rejected.
            if (parts.size() > 1) {
                String str = (String) parts.get(0);
                String str2 = (String) parts.get(1);
                Integer month = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trimStart(str, new char[]{'0'}));
                int expiryMonth = month != null ? month.intValue() : 0;
                Integer year = kotlin.text.StringsKt.toIntOrNull(str2);
                // An unparsable part counts as 0. For example, in 2024 "07/27" gives month 7 and
                // year 2027, which passes, while "07/xx" gives year 2000 and fails.
                int expiryYear = millennium * 1000 + (year != null ? year.intValue() : 0);
                int currentYear = Calendar.getInstance().get(1);
                int currentMonth = Calendar.getInstance().get(2) + 1;
                return expiryYear > currentYear || (expiryYear == currentYear && expiryMonth >= currentMonth);
            }
            return false;
        }
        return false;
    }
}
