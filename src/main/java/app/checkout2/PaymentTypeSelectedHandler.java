/*
 * Row-selection callback for PaymentTypeBottomSheet2. It records the tapped type as selectedType,
 * replaces the Compose area with a PaymentTypeContent for that type, passes the type to the
 * adapter, and redraws the whole list.
 */
package app.checkout2;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentTypeAdapter2;
import views.binding.ShippingMethodItemBinding;

import com.caltanor.core.model.PaymentType;

public final class PaymentTypeSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final PaymentTypeBottomSheet2 owner;

   public PaymentTypeSelectedHandler(PaymentTypeBottomSheet2 owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      PaymentType paymentType = (PaymentType) o;
      ha.k_2.f(paymentType, "it");
      PaymentTypeBottomSheet2 sheet = this.owner;
      ShippingMethodItemBinding binding = sheet.binding;
      if (binding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
      PaymentTypeAdapter2 typeAdapter;
      // A missing adapter, or one that is not a PaymentTypeAdapter2, yields null. That only skips
      // the adapter update below; the list refresh still runs.
      if (adapter instanceof PaymentTypeAdapter2) {
         typeAdapter = (PaymentTypeAdapter2) adapter;
      } else {
         typeAdapter = null;
      }

      sheet.selectedType = paymentType;
      ShippingMethodItemBinding contentBinding = sheet.binding;
      if (contentBinding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      // A new composable wrapper is built on each selection, so the button always acts on the most
      // recently tapped type.
      PaymentTypeContent content = new PaymentTypeContent(sheet, paymentType);
      ((ComposeView) contentBinding.composeView).setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1917597280, true, content));
      if (typeAdapter != null) {
         typeAdapter.selectedPaymentType = sheet.selectedType;
      }

      ShippingMethodItemBinding listBinding = sheet.binding;
      if (listBinding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      // The whole list is redrawn rather than single rows, since this handler does not track the
      // position of the earlier selection.
      RecyclerView.Adapter listAdapter = ((RecyclerView) listBinding.recyclerView).getAdapter();
      if (listAdapter != null) {
         listAdapter.notifyDataSetChanged();
      }

      return S9.q_2.a;
   }
}
