/*
 * Rule block for the conditional city input. The field must not be empty, and a failure carries
 * the enter-your-city description that ErrorScrollHandler2 then shows.
 */
package app.checkout2;

public final class CityHintConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final CityHintConfig INSTANCE = new CityHintConfig(1);

   @Override
   public final Object invoke(Object o) {
      com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) o;
      ha.k_2.f(conditional, "$this$conditional");
      conditional.isNotEmpty().description("Digite sua cidade");
      return S9.q_2.a;
   }

   public CityHintConfig(int arity) {
      super(arity);
   }
}
