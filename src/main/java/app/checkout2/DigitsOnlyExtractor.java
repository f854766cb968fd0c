/*
 * Predicate passed to vvalidator's assertThat for the CPF field. It reads the EditText's current
 * text, runs it through PhoneFormatter.digitsOnly and returns CpfValidator.isValid's result, boxed
 * as the Object that Function1 requires. It keeps no state, so one INSTANCE is shared.
 */
package app.checkout2;

import android.widget.EditText;

import app.fuel.retry.PhoneFormatter;
import app.validation.CpfValidator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DigitsOnlyExtractor extends Lambda implements Function1 {
   public static final DigitsOnlyExtractor INSTANCE = new DigitsOnlyExtractor(1);

   public DigitsOnlyExtractor(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      EditText editText = (EditText)value;
      Intrinsics.checkNotNullParameter(editText, "it");
      return CpfValidator.isValid(PhoneFormatter.digitsOnly(editText.getText().toString()));
   }
}
