/*
 * Holds the payment header binding and uses its CardView root as the item view; PaymentAdapter
 * writes the section label into its labelText.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import payment.PaymentHeaderBinding;

public final class PaymentHeaderViewHolder extends RecyclerView.ViewHolder {
    public final PaymentHeaderBinding binding;

    public PaymentHeaderViewHolder(PaymentHeaderBinding paymentHeaderBinding) {
        super((CardView) paymentHeaderBinding.rootView);
        this.binding = paymentHeaderBinding;
    }
}
