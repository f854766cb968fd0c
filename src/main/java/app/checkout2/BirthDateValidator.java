/*
 * Checks whether an EditText holds an acceptable birth date. The text must pass
 * PhoneFormatter.isValidDate, and its parsed year must fall in a 150-year window ending at the
 * current year. The result is a boxed Boolean, so it can serve as a vvalidator assertion.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateValidator extends Lambda implements Function1 {
    public static final BirthDateValidator instance = new BirthDateValidator(1);

    public BirthDateValidator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        if (PhoneFormatter.isValidDate(editText.getText().toString())) {
            Date parseDate = PhoneFormatter.parseDate(editText.getText().toString());
            // A null parse falls back to the current moment, whose year is inside the window.
            if (parseDate == null) {
                parseDate = new Date();
            }
            Calendar calendar = Calendar.getInstance();
            // Calendar field 1 is YEAR. With a current year Y, the accepted years are Y-149
            // through Y, so Y-150 and Y+1 both fail. Only the year is compared, not the day or
            // month.
            int i = calendar.get(1) - 150;
            calendar.setTime(parseDate);
            if (calendar.get(1) > i && calendar.get(1) <= i + 150) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
