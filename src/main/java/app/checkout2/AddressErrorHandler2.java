/*
 * Shows validation failures for the checkout form's address field. When vvalidator reports errors
 * for the EditText, the first error's description is set on the address layout. The scroll view
 * then moves so the top of the address view is visible. An empty error list leaves the UI
 * unchanged.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressErrorHandler2 extends Lambda implements Function2 {
   public final CheckoutFormFragment fragment;

   public AddressErrorHandler2(CheckoutFormFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view, Object value) {
      EditText editText = (EditText)view;
      List errors = (List)value;
      Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(errors, "errors");
      if (!errors.isEmpty()) {
         // Only the first error in the list is shown, even when several rules failed together.
         this.fragment.getBinding().addressLayout.setError(((com.afollestad.vvalidator.field.FieldError)kotlin.collections.CollectionsKt.first(errors)).getDescription());
         this.fragment.getBinding().scrollView.smoothScrollTo(0, this.fragment.getBinding().addressView.getTop());
      }

      return Unit.INSTANCE;
   }
}
