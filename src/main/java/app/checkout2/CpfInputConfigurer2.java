package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfInputConfigurer2 extends Lambda implements Function1 {
   public final CheckoutFragment fragment;

   public CpfInputConfigurer2(CheckoutFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      F2.c_2 input = (F2.c_2)value;
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.f().b = "Insira o CPF do portador do cartão";
      // Pairs the "CPF inválido" message with DigitsOnlyExtractor. CpfErrorHandler reacts to the
      // resulting errors.
      input.e("CPF inválido", DigitsOnlyExtractor.INSTANCE);
      input.e = new CpfErrorHandler(this.fragment);
      return Unit.INSTANCE;
   }
}
