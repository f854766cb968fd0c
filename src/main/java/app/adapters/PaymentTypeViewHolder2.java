/*
 * Holds one payment-group row for PaymentTypeAdapter: the binding whose root is the row view, and
 * the callback that PaymentGroupClickListener reads at click time and invokes with the tapped
 * group.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import views.binding.PaymentTypeGroupBinding;

public final class PaymentTypeViewHolder2 extends RecyclerView.ViewHolder {
    public final PaymentTypeGroupBinding binding;
    public final Function1<PaymentTypeGroup, Unit> onGroupClick;

    public PaymentTypeViewHolder2(PaymentTypeGroupBinding paymentTypeGroupBinding, Function1<? super PaymentTypeGroup, Unit> onGroupClick) {
        super(paymentTypeGroupBinding.root);
        this.binding = paymentTypeGroupBinding;
        this.onGroupClick = (Function1) onGroupClick;
    }
}
