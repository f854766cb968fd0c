package app.checkout2;

public final class CityHintConfig extends ha.l_2 implements ga.l_2 {
   public static final CityHintConfig INSTANCE = new CityHintConfig(1);

   @Override
   public final Object invoke(Object o) {
      // FormInputConfigurator pairs this with DriveThruCheck3. All it does is set the hint text.
      F2.c_2 conditional = (F2.c_2) o;
      ha.k_2.f(conditional, "$this$conditional");
      conditional.f().b = "Digite sua cidade";
      return S9.q_2.a;
   }

   public CityHintConfig(int arity) {
      super(arity);
   }
}
