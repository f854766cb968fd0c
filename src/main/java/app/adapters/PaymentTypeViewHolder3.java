/*
 * Keeps one payment-type row's binding and the selection callback, which PaymentTypeClickListener
 * reads when the row is tapped. The binding root becomes the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import views.binding.PaymentTypeBinding;

public final class PaymentTypeViewHolder3 extends RecyclerView.ViewHolder {
    public final PaymentTypeBinding binding;
    public final Function1<PaymentType, Unit> onPaymentTypeSelected;

    public PaymentTypeViewHolder3(PaymentTypeBinding binding, Function1<? super PaymentType, Unit> onPaymentTypeSelected) {

        super(binding.root);

        this.binding = binding;
        // The unchecked cast narrows the wildcard type. The callback is only ever handed a
        // PaymentType, so the narrower type holds.
        this.onPaymentTypeSelected = (Function1<PaymentType, Unit>) onPaymentTypeSelected;

    }
}
