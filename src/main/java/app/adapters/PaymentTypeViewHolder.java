/*
 * Holds a payment row's TwoLabelBinding and callback and uses the binding's rootGroup LinearLayout
 * as the item view; PaymentAdapter fills the row and gives the holder to the row's
 * SelectionClickListener.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import views.binding.TwoLabelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentTypeViewHolder extends RecyclerView.ViewHolder {
    public final TwoLabelBinding binding;
    public final Function1<PaymentType, Unit> onPaymentTypeClick;

    public PaymentTypeViewHolder(TwoLabelBinding twoLabelBinding, Function1<? super PaymentType, Unit> function1) {
        super((LinearLayout) twoLabelBinding.rootGroup);
        this.binding = twoLabelBinding;
        this.onPaymentTypeClick = (Function1<PaymentType, Unit>) function1;
    }
}
