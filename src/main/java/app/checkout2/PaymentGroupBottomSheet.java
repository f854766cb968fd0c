/*
 * Bottom sheet listing payment type groups. onCreateDialog inflates the binding, makes it the
 * dialog content and installs a PeekHeightListener sized from the screen height. onStart then sets
 * everything up once per binding: it fills the RecyclerView with a PaymentTypeAdapter over groups,
 * wires the confirm button and sets the initial Compose content. Picking a group goes through
 * PaymentGroupSelectedHandler, which updates selectedGroup, the adapter and the Compose area.
 * groups is read only in onStart, so callers must set it before the sheet starts.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentTypeAdapter;
import app.ui.handlers.InfoClickListener;
import app.fuel.retry.ScreenMetrics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import views.binding.ShippingMethodItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentGroupBottomSheet extends BottomSheetDialogFragment {
   public androidx.fragment.app.FragmentManager fragmentManager;
   /**
    * Starts as an empty list rather than null, so a sheet given no groups shows an empty list.
    */
   public List<PaymentTypeGroup> groups;
   public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onSelected;
   /**
    * Null until the user picks a group through PaymentGroupSelectedHandler.
    */
   public PaymentTypeGroup selectedGroup;
   public ShippingMethodItemBinding binding;

   public PaymentGroupBottomSheet() {
      super();
      this.groups = CollectionsKt.emptyList();
   }

   @Override
   public final void onStart() {
      super.onStart();
      // onStart runs each time the sheet returns to the foreground. Once an adapter is attached,
      // setup is skipped, so the adapter and the selection it holds are not rebuilt.
      if (this.binding != null && ((RecyclerView) this.binding.recyclerView).getAdapter() != null) {
         return;
      }
      List<PaymentTypeGroup> groupList = this.groups;
      PaymentGroupSelectedHandler handler = new PaymentGroupSelectedHandler(this);
      PaymentTypeAdapter adapter = new PaymentTypeAdapter(groupList, handler);
      ShippingMethodItemBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      this.requireContext();
      LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
      ((RecyclerView)binding.recyclerView).setLayoutManager(layoutManager);
      ShippingMethodItemBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((RecyclerView)binding1.recyclerView).setAdapter(adapter);
      ShippingMethodItemBinding binding2 = this.binding;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      InfoClickListener listener = new InfoClickListener(this, 2);
      ((Button)binding2.confirmButton).setOnClickListener(listener);
      ShippingMethodItemBinding binding3 = this.binding;
      if (binding3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The initial Compose content is the shared SheetContentHolder.content.
      // PaymentGroupSelectedHandler replaces it with group-specific content after a selection.
      ComposableLambdaImpl content = SheetContentHolder.content;
      ((ComposeView)binding3.composeView).setContent((kotlin.jvm.functions.Function2) content);
   }

   @Override
   public final int getTheme() {
      return 2132017164;
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
      // The second value of getScreenSize's pair is the height passed to PeekHeightListener.
      int screenHeight = ((Number)ScreenMetrics.getScreenSize(this.requireActivity()).getSecond()).intValue();
      dialog.setOnShowListener(new PeekHeightListener(screenHeight, this));
      // The binding is created here, before onStart runs, which is why onStart can read it without
      // inflating.
      dialog.setContentView((this.binding = ShippingMethodItemBinding.inflate(this.getLayoutInflater())).rootView);
      return dialog;
   }
}
