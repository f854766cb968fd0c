package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applied with the input as receiver; INSTANCE holds no state, so one shared copy serves every
 * use.
 */
public final class PhoneInputConfigurator extends Lambda implements Function1 {
   public static final PhoneInputConfigurator INSTANCE = new PhoneInputConfigurator(1);

   public PhoneInputConfigurator(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver) {
      F2.c_2 input = (F2.c_2) receiver;
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.f().b = "Digite seu telefone";
      D2.b_2 lengthRule = input.g();
      lengthRule.e = 13;
      lengthRule.d = 14;
      lengthRule.b = "O telefone inserido é inválido";
      return Unit.INSTANCE;
   }
}
