/*
 * Accepts a birth-date EditText only when its text passes the date-format check and the parsed
 * year falls in the accepted range. The answer is returned as a boolean.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import app.fuel.retry.PhoneFormatter;

public final class BirthDateValidator2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final BirthDateValidator2 INSTANCE = new BirthDateValidator2(1);

   @Override
   public final Object invoke(Object o) {
      EditText it = (EditText) o;
      boolean valid;
      // The labelled block lets the passing path break out with true. Every failing path falls
      // through to the single false assignment.
      validation: {
         ha.k_2.f(it, "it");
         if (PhoneFormatter.isDateFormatValid(it.getText().toString())) {
            Date birthDate = PhoneFormatter.parseDate(it.getText().toString());
            if (birthDate == null) {
               birthDate = new Date();
            }

            Calendar calendar = Calendar.getInstance();
            // Dates more than 150 years back are rejected
            int minYear = calendar.get(1) - 150;
            calendar.setTime(birthDate);
            // Field 1 is Calendar.YEAR. With a current year Y, minYear is Y − 150, so years Y −
            // 149 through Y pass and later years fail.
            if (calendar.get(1) > minYear && calendar.get(1) <= minYear + 150) {
               valid = true;
               break validation;
            }
         }

         valid = false;
      }

      return valid;
   }

   public BirthDateValidator2(int arity) {
      super(arity);
   }
}
