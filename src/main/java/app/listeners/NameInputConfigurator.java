/*
 * Configures a vvalidator name field. The field must not be empty, and FullNameValidator must find
 * at least two words; each failure has its own Portuguese message.
 */
package app.listeners;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameInputConfigurator extends Lambda implements Function1 {
   public static final NameInputConfigurator INSTANCE = new NameInputConfigurator(1);

   public NameInputConfigurator(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver) {
      InputField input = (InputField) receiver;
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.isNotEmpty().description("Digite seu nome");
      input.assertThat("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
      return Unit.INSTANCE;
   }
}
