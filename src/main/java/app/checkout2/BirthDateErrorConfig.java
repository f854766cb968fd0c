package app.checkout2;

public final class BirthDateErrorConfig extends ha.l_2 implements ga.l_2 {
   public static final BirthDateErrorConfig INSTANCE = new BirthDateErrorConfig(1);

   @Override
   public final Object invoke(Object o) {
      F2.c_2 conditional = (F2.c_2) o;
      ha.k_2.f(conditional, "$this$conditional");
      // Pairs the invalid-birth-date message with BirthDateValidator2, which rejects bad formats
      // and dates 150 or more years back.
      conditional.e("Data de nascimento inválida", BirthDateValidator2.INSTANCE);
      return S9.q_2.a;
   }

   public BirthDateErrorConfig(int arity) {
      super(arity);
   }
}
