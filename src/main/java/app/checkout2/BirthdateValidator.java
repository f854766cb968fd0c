/*
 * Checks a date typed into an EditText: the text must pass PhoneFormatter's format check, parse to
 * a non-null date, and have a year later than 150 years before the current year. The shared
 * instance is created with arity 1 and called as a one-argument Kotlin function.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthdateValidator extends Lambda implements Function1 {
    public static final BirthdateValidator instance = new BirthdateValidator(1);
    /** The same instance under the name other callers use. */
    public static final BirthdateValidator INSTANCE = instance;

    public BirthdateValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object editText) {
        EditText editText2 = (EditText) editText;
        Intrinsics.checkNotNullParameter(editText2, "it");
        boolean valid = false;
        if (PhoneFormatter.isValidFormat(editText2.getText().toString())) {
            Date parseDate = PhoneFormatter.parseDate(editText2.getText().toString());
            Calendar calendar = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, so for current year Y the limit is Y - 150; because the
            // test is strict, a parsed year of exactly Y - 150 fails.
            int limit = calendar.get(1) - 150;
            if (parseDate != null) {
                calendar.setTime(parseDate);
                return calendar.get(1) > limit;
            }
        }
        return valid;
    }
}
