/*
 * Bottom sheet that lets the user pick one installment from a list. onCreateDialog inflates the
 * layout, verifies six child views, and keeps two buttons, the root and the RecyclerView in an
 * InstallmentBinding. onStart runs after the dialog is created; it fills the list from
 * installments and wires the confirm and cancel buttons. Row taps go through
 * InstallmentSelectedHandler, which records selectedInstallment here and enables the confirm
 * button.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapters.InstallmentAdapter;
import binding.InstallmentBinding;
import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.OrderActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InstallmentBottomSheet extends BottomSheetDialogFragment {
    public PaymentTypeGroup paymentTypeGroup;
    public PaymentType selectedPaymentType;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onInstallmentConfirmed;
    public Function0<Unit> onDismiss;
    /**
     * Defaults to the empty list, so a sheet started without installments shows no rows; onStart
     * hands this list to the adapter.
     */
    public List<PaymentType.Installment> installments = (List) EmptyList.INSTANCE;
    public InstallmentBinding binding;
    /**
     * Null until InstallmentSelectedHandler stores the tapped row.
     */
    public PaymentType.Installment selectedInstallment;

    @Override
    public final void onStart() {
        super.onStart();
        // Guards setup so the adapter and listeners are attached only once. A later start, such as
        // after returning from the background, finds the adapter already set and returns. If
        // binding is still null, the check falls through and the next null check throws.
        if (this.binding != null && ((RecyclerView) this.binding.recyclerView).getAdapter() != null) {
            return;
        }
        List<PaymentType.Installment> list = this.installments;
        InstallmentSelectedHandler installmentSelectedHandler = new InstallmentSelectedHandler(this);
        InstallmentAdapter installmentAdapter = new InstallmentAdapter(list, installmentSelectedHandler);
        InstallmentBinding installmentBinding = this.binding;
        // binding is assigned in onCreateDialog, which runs before onStart; reaching this point
        // with it unset throws the uninitialized-property error.
        if (installmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Confirm and cancel clicks go to listeners that receive this fragment.
        OrderActionClickListener orderActionClickListener = new OrderActionClickListener(this, 3);
        installmentBinding.confirmButton.setOnClickListener(orderActionClickListener);
        InstallmentBinding installmentBinding2 = this.binding;
        if (installmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        // Orientation 1 is vertical with no reversed layout, so installments stack top to bottom
        // in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        ((RecyclerView) installmentBinding2.recyclerView).setLayoutManager(linearLayoutManager);
        InstallmentBinding installmentBinding3 = this.binding;
        if (installmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) installmentBinding3.recyclerView).setAdapter(installmentAdapter);
        InstallmentBinding installmentBinding4 = this.binding;
        if (installmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActivityClickListener activityClickListener = new ActivityClickListener(this, 4);
        ((Button) installmentBinding4.cancelButton).setOnClickListener(activityClickListener);
    }

    @Override
    public final int getTheme() {
        // Same fixed style resource as the other bottom sheets in this package.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View view = getLayoutInflater().inflate(2131558557, null, false);
        // i tracks the ID under test so the failure message can name the missing view.
        int i = 2131362113;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362113);
        if (recyclerView != null) {
            i = 2131362117;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362117);
            if (button != null) {
                i = 2131362795;
                Button button1 = (Button) ViewBindings.findChildViewById(view, 2131362795);
                if (button1 != null) {
                    i = 2131362931;
                    // The two text views and the linear layout must exist but are not kept in the
                    // binding.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362931) != null) {
                        i = 2131363000;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131363000) != null) {
                            i = 2131363027;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363027) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                // The argument order is both buttons, then the root, then the
                                // list. onStart and InstallmentSelectedHandler reach the buttons
                                // as confirmButton and cancelButton.
                                this.binding = new InstallmentBinding(button, button1, constraintLayout, recyclerView);
                                bottomSheetDialog.setContentView(constraintLayout);
                                return bottomSheetDialog;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, with i set to that view's ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
