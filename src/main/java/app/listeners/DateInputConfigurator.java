/*
 * Shared configuration block for a vvalidator input field. It adds a single assertion:
 * BirthDateValidator must return true, or the field shows the Portuguese message asking for a
 * valid date.
 */
package app.listeners;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateInputConfigurator extends Lambda implements Function1 {
   public static final DateInputConfigurator INSTANCE = new DateInputConfigurator(1);

   public DateInputConfigurator(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver) {
      InputField input = (InputField) receiver;
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.assertThat("Digite uma data válida", BirthDateValidator.INSTANCE);
      return Unit.INSTANCE;
   }
}
