/*
 * Checks that an EditText holds a date that passes PhoneFormatter's format check and parses, with
 * a year inside a recent window. It returns a Boolean for vvalidator's assertThat, and text that
 * fails the format check or parses to null is rejected.
 */
package app.customer;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateValidator extends Lambda implements Function1 {
    public static final BirthDateValidator INSTANCE = new BirthDateValidator(1);

    public BirthDateValidator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText field = (EditText) obj;
        Intrinsics.checkNotNullParameter(field, "it");
        boolean valid = false;
        if (PhoneFormatter.isDateFormat(field.getText().toString())) {
            Date date = PhoneFormatter.parseDate(field.getText().toString());
            if (date != null) {
                // Only accepts birth years less than 150 years back and not after the current year.
                Calendar calendar = Calendar.getInstance();
                // The current year must be read before setTime overwrites the same Calendar. With
                // current year Y, year Y-150 fails, Y-149 passes, Y passes and Y+1 fails.
                int now = calendar.get(Calendar.YEAR);
                calendar.setTime(date);
                if (calendar.get(Calendar.YEAR) > now - 150 && calendar.get(Calendar.YEAR) <= now) {
                    valid = true;
                }
            }
        }
        return Boolean.valueOf(valid);
    }
}
