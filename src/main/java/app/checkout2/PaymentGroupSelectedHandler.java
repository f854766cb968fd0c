/*
 * Runs when a payment type group is tapped in PaymentGroupBottomSheet's list. It records the group
 * on the sheet and swaps the sheet's Compose area to a PaymentGroupContent for that sheet. It then
 * copies the selection into the PaymentTypeAdapter and redraws the list. It relies on the sheet's
 * binding, which onCreateDialog sets.
 */
package app.checkout2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentTypeAdapter;
import com.caltanor.core.model.PaymentTypeGroup;
import views.binding.ShippingMethodItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentGroupSelectedHandler extends Lambda implements Function1 {
   public final PaymentGroupBottomSheet sheet;

   public PaymentGroupSelectedHandler(PaymentGroupBottomSheet sheet) {
      super(1);
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object value) {
      PaymentTypeGroup group = (PaymentTypeGroup)value;
      Intrinsics.checkNotNullParameter(group, "it");
      PaymentGroupBottomSheet bottomSheet = this.sheet;
      ShippingMethodItemBinding binding = bottomSheet.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView.Adapter adapter = ((RecyclerView)binding.recyclerView).getAdapter();
      PaymentTypeAdapter paymentTypeAdapter;
      // If the attached adapter is missing or of another type, only the sheet and its Compose area
      // record the selection.
      if (adapter instanceof PaymentTypeAdapter) {
         paymentTypeAdapter = (PaymentTypeAdapter)adapter;
      } else {
         paymentTypeAdapter = null;
      }

      bottomSheet.selectedGroup = group;
      ShippingMethodItemBinding binding1 = bottomSheet.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      PaymentGroupContent content = new PaymentGroupContent(bottomSheet);
      // The fixed key identifies this composable lambda to Compose across recompositions. true
      // marks it as tracked.
      ComposableLambdaImpl composable = new ComposableLambdaImpl(-1494320819, true, content);
      ((ComposeView)binding1.composeView).setContent((kotlin.jvm.functions.Function2) composable);
      if (paymentTypeAdapter != null) {
         // The value is read back from the sheet, so the adapter and the sheet hold the same
         // group.
         paymentTypeAdapter.selectedGroup = bottomSheet.selectedGroup;
      }

      ShippingMethodItemBinding binding2 = bottomSheet.binding;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView.Adapter refreshedAdapter = ((RecyclerView)binding2.recyclerView).getAdapter();
      if (refreshedAdapter != null) {
         // notifyDataSetChanged rebinds every row, so both the old and the new selection are
         // redrawn. With no adapter, nothing is redrawn.
         refreshedAdapter.notifyDataSetChanged();
      }

      return Unit.INSTANCE;
   }
}
