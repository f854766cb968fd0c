/*
 * Sets up the address input of a checkout form for vvalidator. The non-empty rule from
 * AddressHintConfigurer applies only while the IsDriveThruChecked condition, built on the same
 * fragment, returns true. Failures are routed to AddressErrorHandler2, which displays them and
 * scrolls to the field.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressInputConfigurer extends Lambda implements Function1 {
   public final CheckoutFormFragment fragment;

   public AddressInputConfigurer(CheckoutFormFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      com.afollestad.vvalidator.field.FormField field = (com.afollestad.vvalidator.field.input.InputField)value;
      Intrinsics.checkNotNullParameter(field, "$this$input");
      CheckoutFormFragment formFragment = this.fragment;
      field.conditional(new IsDriveThruChecked(formFragment), AddressHintConfigurer.INSTANCE);
      // A new handler is bound to the captured fragment each time this block configures a field.
      field.onErrors(new AddressErrorHandler2(formFragment));
      return Unit.INSTANCE;
   }
}
