/*
 * Configures a vvalidator phone field: it must not be empty and its text length must be between 13
 * and 14 characters inclusive, each rule with its own message.
 */
package app.listeners;

import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputConfigurator extends Lambda implements Function1 {
   public static final PhoneInputConfigurator INSTANCE = new PhoneInputConfigurator(1);

   public PhoneInputConfigurator(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver) {
      InputField input = (InputField) receiver;
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.isNotEmpty().description("Digite seu telefone");
      LengthAssertion lengthRule = input.length();
      // Both bounds are inclusive: 12 characters fail, 13 or 14 pass, and 15 fail.
      lengthRule.atLeast(13);
      lengthRule.atMost(14);
      lengthRule.description("O telefone inserido é inválido");
      return Unit.INSTANCE;
   }
}
