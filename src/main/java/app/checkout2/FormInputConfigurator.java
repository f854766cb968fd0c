/*
 * Configures the city input of CheckoutFormFragment. CityHintConfig's non-empty rule is applied
 * under DriveThruCheck3's condition, and errors go to ErrorScrollHandler2. Both helpers are built
 * around the same fragment.
 */
package app.checkout2;

public final class FormInputConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final CheckoutFormFragment owner;

   public FormInputConfigurator(CheckoutFormFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) o;
      ha.k_2.f(input, "$this$input");
      CheckoutFormFragment form = this.owner;
      input.conditional(new DriveThruCheck3(form), CityHintConfig.INSTANCE);
      input.onErrors(new ErrorScrollHandler2(form));
      return S9.q_2.a;
   }
}
