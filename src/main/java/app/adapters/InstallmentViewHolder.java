package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import views.binding.InstallmentItemBinding;

/**
 * Holds an installment row's binding and the callback that the row's click listeners reach through
 * this holder.
 */
public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
    public final InstallmentItemBinding binding;
    public final ga.l_2<PaymentType.Installment, S9.q_2> onInstallmentClick;

    public InstallmentViewHolder(InstallmentItemBinding installmentItemBinding, ga.l_2<? super PaymentType.Installment, S9.q_2> function1) {
        super(installmentItemBinding.root);
        this.binding = installmentItemBinding;
        this.onInstallmentClick = (ga.l_2<PaymentType.Installment, S9.q_2>) function1;
    }
}
