/*
 * Supplies the rule block for a conditional birth-date input by attaching the invalid-birth-date
 * message to BirthDateValidator2's year check.
 */
package app.checkout2;

public final class BirthDateErrorConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * The block holds no state, so this single instance with arity 1 can be passed to every form
    * that needs it.
    */
   public static final BirthDateErrorConfig INSTANCE = new BirthDateErrorConfig(1);
   /** The same instance under the name other callers use. */
   public static final BirthDateErrorConfig instance = INSTANCE;

   @Override
   public final Object invoke(Object o) {
      com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) o;
      ha.k_2.f(conditional, "$this$conditional");
      conditional.assertThat("Data de nascimento inválida", BirthDateValidator2.INSTANCE);
      return S9.q_2.a;
   }

   public BirthDateErrorConfig(int arity) {
      super(arity);
   }
}
