/*
 * Two callbacks for InformationSheet share this class, chosen by id. Id 0 takes a string and only
 * calls updateSubmitButton. Any other id supplies the conditional birth-date rule: it asserts
 * BirthdateValidator with the valid-date message and sends errors to a FieldErrorHandler built
 * with the same sheet and 3.
 */
package app.checkout2;

import app.validation.FieldErrorHandler;

public final class ValidationCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   // Selects which of the two callbacks this instance runs
   public final int id;
   public final InformationSheet owner;

   public ValidationCallback(InformationSheet owner, int id) {
      super(1);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.id) {
         case 0:
            ha.k_2.f((String) o, "it");
            this.owner.updateSubmitButton();
            return S9.q_2.a;
         default:
            com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) o;
            ha.k_2.f(conditional, "$this$conditional");
            conditional.assertThat("Digite uma data válida", BirthdateValidator.INSTANCE);
            conditional.onErrors(new FieldErrorHandler(this.owner, 3));
            return S9.q_2.a;
      }
   }
}
