/*
 * Stateless rule block for use inside a vvalidator conditional. It requires the input to be
 * non-empty and uses the Portuguese neighbourhood prompt as the error description, so the one
 * shared INSTANCE serves every form.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressHintConfigurer extends Lambda implements Function1 {
   public static final AddressHintConfigurer INSTANCE = new AddressHintConfigurer(1);

   public AddressHintConfigurer(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      com.afollestad.vvalidator.field.input.InputField input = (com.afollestad.vvalidator.field.input.InputField)value;
      Intrinsics.checkNotNullParameter(input, "$this$conditional");
      input.isNotEmpty().description("Digite seu bairro");
      return Unit.INSTANCE;
   }
}
