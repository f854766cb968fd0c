/*
 * A bottom sheet that lists payment types. onCreateDialog inflates the binding and installs a show
 * listener sized by the screen height, and onStart fills the list and the Compose area once.
 * Tapping a row goes through PaymentTypeSelectedHandler, which records selectedType and swaps in a
 * button that runs PaymentSelectAction. That action reads selectedGroup, onPaymentSelected,
 * paymentTypeGroups and fragmentManager when routing the choice.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentTypeAdapter2;
import app.clicks.ActionClickListener;
import app.fuel.retry.ScreenMetrics;
import views.binding.ShippingMethodItemBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

public final class PaymentTypeBottomSheet2 extends BottomSheetDialogFragment {
   /**
    * Set in onCreateDialog. Every later reader in these files checks it for null before use.
    */
   public ShippingMethodItemBinding binding;
   public List<PaymentType> paymentTypes;
   public List<PaymentTypeGroup> paymentTypeGroups;
   public PaymentTypeGroup selectedGroup;
   public kotlin.jvm.functions.Function2<? super PaymentTypeGroup, ? super PaymentType, kotlin.Unit> onPaymentSelected;
   public FragmentManager fragmentManager;
   public PaymentType selectedType;

   public PaymentTypeBottomSheet2() {
      // Both lists start empty rather than null, so the adapter and the card sheet can be built
      // even if nothing was assigned.
      this.paymentTypes = kotlin.collections.CollectionsKt.emptyList();
      this.paymentTypeGroups = kotlin.collections.CollectionsKt.emptyList();
   }

   @Override
   public final int getTheme() {
      return 2132017164;
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // The screen height is read once here, so StateListener receives a fixed value when the
      // dialog is shown.
      BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
      int screenHeight = ((Number) ScreenMetrics.getScreenSize(this.requireActivity()).getSecond()).intValue();
      dialog.setOnShowListener(new StateListener(screenHeight));
      // Inflating here works because the fragment lifecycle runs onCreateDialog before onStart, so
      // onStart finds the binding already set.
      this.binding = ShippingMethodItemBinding.inflate(this.getLayoutInflater());
      dialog.setContentView(this.binding.rootView);
      return dialog;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The adapter and content are built once per binding, so a later start keeps the shown
      // selection.
      if (this.binding != null && ((RecyclerView) this.binding.recyclerView).getAdapter() != null) {
         return;
      }
      // The adapter gets paymentTypes and a handler bound to this sheet, so a row selection
      // updates this sheet's state.
      PaymentTypeAdapter2 adapter = new PaymentTypeAdapter2(this.paymentTypes, new PaymentTypeSelectedHandler(this));
      ShippingMethodItemBinding layoutBinding = this.binding;
      if (layoutBinding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      this.requireContext();
      // Orientation 1 is vertical, and false keeps the item order unreversed.
      LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
      ((RecyclerView) layoutBinding.recyclerView).setLayoutManager(layoutManager);
      ShippingMethodItemBinding adapterBinding = this.binding;
      if (adapterBinding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      ((RecyclerView) adapterBinding.recyclerView).setAdapter(adapter);
      ShippingMethodItemBinding buttonBinding = this.binding;
      if (buttonBinding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      ((Button) buttonBinding.confirmButton).setOnClickListener(new ActionClickListener(this, 3));
      // The Compose area starts with the shared PaymentContentHolder content.
      // PaymentTypeSelectedHandler replaces it once a row is chosen.
      ShippingMethodItemBinding composeBinding = this.binding;
      if (composeBinding == null) {
         ha.k_2.m("binding");
         throw null;
      }

      ((ComposeView) composeBinding.composeView).setContent((kotlin.jvm.functions.Function2) PaymentContentHolder.content);
   }
}
