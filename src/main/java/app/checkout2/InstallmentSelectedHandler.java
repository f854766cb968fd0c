/*
 * Row-selection callback for InstallmentBottomSheet, passed to the InstallmentAdapter built in
 * onStart. On each pick it stores the installment on the sheet and enables the confirm button with
 * a color state list tint. It then copies the selection into the adapter and has the adapter
 * rebind every row.
 */
package app.checkout2;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.InstallmentAdapter;
import binding.InstallmentBinding;
import com.caltanor.core.model.PaymentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallmentSelectedHandler extends Lambda implements Function1 {
    public final InstallmentBottomSheet owner;

    public InstallmentSelectedHandler(InstallmentBottomSheet installmentBottomSheet) {
        super(1);
        this.owner = installmentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentType.Installment installment = (PaymentType.Installment) obj;
        Intrinsics.checkNotNullParameter(installment, "it");
        InstallmentBottomSheet installmentBottomSheet = this.owner;
        InstallmentBinding installmentBinding = installmentBottomSheet.binding;
        // Stays null unless the list's adapter is an InstallmentAdapter; only in that case is the
        // selection pushed into it.
        InstallmentAdapter installmentAdapter = null;
        if (installmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) installmentBinding.recyclerView).getAdapter();
        if (adapter instanceof InstallmentAdapter) {
            installmentAdapter = (InstallmentAdapter) adapter;
        }
        // Stored on the sheet first so that the adapter copy below uses the same value.
        installmentBottomSheet.selectedInstallment = installment;
        InstallmentBinding installmentBinding2 = installmentBottomSheet.binding;
        if (installmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The confirm button becomes usable after the first pick; nothing in this handler disables
        // it again.
        installmentBinding2.confirmButton.setEnabled(true);
        InstallmentBinding installmentBinding3 = installmentBottomSheet.binding;
        if (installmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tint comes from a fixed color resource resolved against the sheet's context;
        // requireContext throws if the fragment is detached.
        ColorStateList colorStateList = androidx.core.content.ContextCompat.getColorStateList(installmentBottomSheet.requireContext(), 2131099684);
        installmentBinding3.confirmButton.setBackgroundTintList(colorStateList);
        if (installmentAdapter != null) {
            installmentAdapter.selectedInstallment = installmentBottomSheet.selectedInstallment;
        }
        InstallmentBinding installmentBinding4 = installmentBottomSheet.binding;
        if (installmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // notifyDataSetChanged rebinds every visible row, so each can reflect the new
        // selectedInstallment.
        RecyclerView.Adapter adapter2 = ((RecyclerView) installmentBinding4.recyclerView).getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
