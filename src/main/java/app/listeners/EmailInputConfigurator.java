/*
 * Configures a vvalidator email field with two checks in order: the field must not be empty, with
 * a message asking for the email, and it must pass an email-format assertion.
 */
package app.listeners;

import com.afollestad.vvalidator.assertion.input.InputAssertions.EmailAssertion;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailInputConfigurator extends Lambda implements Function1 {
   public static final EmailInputConfigurator INSTANCE = new EmailInputConfigurator(1);

   public EmailInputConfigurator(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver) {
      InputField input = (InputField)receiver;
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.isNotEmpty().description("Digite seu email");
      EmailAssertion emailRule = new EmailAssertion();
      input.assertThat(emailRule);
      // The description is set after assertThat and still applies, because it changes the same
      // assertion object that is already registered.
      emailRule.description("O email não é válido");
      return Unit.INSTANCE;
   }
}
