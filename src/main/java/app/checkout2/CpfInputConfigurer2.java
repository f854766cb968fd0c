/*
 * Attaches the CPF rules to a payment form input. The field must be non-empty, and
 * DigitsOnlyExtractor must accept its text, otherwise it fails with "CPF inválido". Any errors go
 * to a CpfErrorHandler bound to the same PaymentFormSheet.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfInputConfigurer2 extends Lambda implements Function1 {
   public final PaymentFormSheet fragment;

   public CpfInputConfigurer2(PaymentFormSheet fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      com.afollestad.vvalidator.field.input.InputField input = (com.afollestad.vvalidator.field.input.InputField)value;
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.isNotEmpty().description("Insira o CPF do portador do cartão");
      input.assertThat("CPF inválido", DigitsOnlyExtractor.INSTANCE);
      input.onErrors(new CpfErrorHandler(this.fragment));
      return Unit.INSTANCE;
   }
}
