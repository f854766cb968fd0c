/*
 * Composable content for the selected payment type. It renders a SelectableButton whose action is
 * a PaymentSelectAction bound to the owner sheet and this type.
 */
package app.checkout2;

import app.compose.SelectableButton;

import com.caltanor.core.model.PaymentType;

public final class PaymentTypeContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final PaymentTypeBottomSheet2 owner;
   public final PaymentType paymentType;

   public PaymentTypeContent(PaymentTypeBottomSheet2 owner, PaymentType paymentType) {
      super(2);
      this.owner = owner;
      this.paymentType = paymentType;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
      int changed = ((Number) o1).intValue();
      // Compose skip test: when the changed bits masked with 11 equal 2 and the composer is
      // skipping, the group is skipped. For example, changed 0 masks to 0, so the button is always
      // drawn.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         SelectableButton.Content(true, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, 0L, new PaymentSelectAction(this.owner, this.paymentType), composer, 3078, 22);
         return S9.q_2.a;
      }

      composer.skipToGroupEnd();
      return S9.q_2.a;
   }
}
