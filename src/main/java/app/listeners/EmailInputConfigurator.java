package app.listeners;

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
      F2.c_2 input = (F2.c_2)receiver;
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.f().b = "Digite seu email";
      C2.a_2 emailRule = new D2.a_2();
      input.a(emailRule);
      // The message is set after the rule is passed to a(), so it reaches the input only if a()
      // keeps this same object.
      emailRule.b = "O email não é válido";
      return Unit.INSTANCE;
   }
}
