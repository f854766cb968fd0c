/*
 * Shows validation failures for the cardholder CPF field of a PaymentFormSheet. When errors
 * arrive, the first error's description goes on the CPF layout. The scroll view then brings the
 * CPF view's top edge into view. An empty list changes nothing.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfErrorHandler extends Lambda implements Function2 {
   public final PaymentFormSheet fragment;

   public CpfErrorHandler(PaymentFormSheet fragment) {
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
         // Later errors in the same list are not shown.
         this.fragment.getBinding().cpfLayout.setError(((com.afollestad.vvalidator.field.FieldError)kotlin.collections.CollectionsKt.first(errors)).getDescription());
         this.fragment.getBinding().scrollView.smoothScrollTo(0, this.fragment.getBinding().cpfView.getTop());
      }

      return Unit.INSTANCE;
   }
}
