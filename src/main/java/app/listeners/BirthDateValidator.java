/*
 * Accepts an edit text only when PhoneFormatter finds a valid date that also parses, and its
 * calendar field 1 falls within a 150-unit window ending at the current value;
 * DateInputConfigurator uses this as its date assertion.
 */
package app.listeners;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;

public final class BirthDateValidator extends Lambda implements Function1 {
   public static final BirthDateValidator INSTANCE = new BirthDateValidator(1);

   public BirthDateValidator(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object field) {
       EditText editText = (EditText) field;
      Intrinsics.checkNotNullParameter(editText, "it");
      boolean isValid = PhoneFormatter.isValidDate(editText.getText().toString());
      boolean result = true;
      if(isValid) {
         Date date = PhoneFormatter.parseDate(editText.getText().toString());
         Calendar calendar = Calendar.getInstance();
         // With current value N the bound is N-150, so N-149 through N pass, while the bound
         // itself and anything after N fail.
         int minimumYear = calendar.get(1) - 150;
         // Text that passes isValidDate but does not parse still yields false.
         if(date == null) {
            result = false;
         } else {
            calendar.setTime(date);
            if (calendar.get(1) <= minimumYear || calendar.get(1) > minimumYear + 150) {
               result = false;
            }
         }

         return result;
      } else {
         return false;
      }
   }
}
