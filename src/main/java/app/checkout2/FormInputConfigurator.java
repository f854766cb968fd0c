package app.checkout2;

public final class FormInputConfigurator extends ha.l_2 implements ga.l_2 {
   public final CheckoutFormFragment owner;

   public FormInputConfigurator(CheckoutFormFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      E2.d_2 input = (F2.c_2) o;
      ha.k_2.f(input, "$this$input");
      CheckoutFormFragment form = this.owner;
      // The city hint depends on DriveThruCheck3. Errors go to ErrorScrollHandler2, which shows
      // them on errorInput and scrolls there.
      input.b(new DriveThruCheck3(form), CityHintConfig.INSTANCE);
      input.e = new ErrorScrollHandler2(form);
      return S9.q_2.a;
   }
}
