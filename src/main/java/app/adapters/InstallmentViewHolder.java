/*
 * Holds an installment row's binding and the selection callback that InstallmentAdapter received
 * as its InstallmentSelectedHandler. The adapter passes this holder to the click listeners of
 * selectable rows, while locked rows get a listener built without it.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import views.binding.InstallmentItemBinding;

public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public final InstallmentItemBinding binding;
    public final Function1<PaymentType.Installment, Unit> onInstallmentClick;

    public InstallmentViewHolder(InstallmentItemBinding installmentItemBinding, Function1<? super PaymentType.Installment, Unit> function1) {
        super(installmentItemBinding.root);
        this.binding = installmentItemBinding;
        this.onInstallmentClick = (Function1<PaymentType.Installment, Unit>) function1;
    }
}
