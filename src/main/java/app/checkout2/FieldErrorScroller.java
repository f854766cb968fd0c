/*
 * Error callback for PaymentFormSheet's birth-date input. The first error's description is set on
 * the birth-date layout, and the scroll view glides to that layout's top edge. Only a non-empty
 * list reaches the view; an empty list changes nothing, so an earlier message is not cleared here.
 */
package app.checkout2;

import android.widget.EditText;

import java.util.List;

import views.binding.CheckoutFormBinding;

public final class FieldErrorScroller extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final PaymentFormSheet owner;

   public FieldErrorScroller(PaymentFormSheet owner) {
      super(2);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      EditText field = (EditText) o;
      List errors = (List) o1;
      ha.k_2.f(field, "<anonymous parameter 0>");
      ha.k_2.f(errors, "errors");
      if (!errors.isEmpty()) {
         this.owner.getBinding().birthDateLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
         CheckoutFormBinding binding = this.owner.getBinding();
         int top = this.owner.getBinding().birthDateLayout.getTop();
         binding.scrollView.smoothScrollTo(0, top);
      }

      return S9.q_2.a;
   }
}
