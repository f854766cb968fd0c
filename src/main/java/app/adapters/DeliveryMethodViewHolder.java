package app.adapters;

import app.checkout2.DeliveryMethodSheet;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;

import views.binding.DeliveryMethodItemBinding;

public final class DeliveryMethodViewHolder extends RecyclerView.C_2 {
    public final DeliveryMethodItemBinding binding;
    public final DeliveryMethodSheet dialog;
    public final ga.p_2<DeliveryMethod, DeliveryMethodSheet, S9.q_2> onMethodClick;
    public final Market market;

    public DeliveryMethodViewHolder(DeliveryMethodItemBinding binding, DeliveryMethodSheet dialog,
            ga.p_2<? super DeliveryMethod, ? super DeliveryMethodSheet, S9.q_2> onClickListener, Market market) {
        // super(binding.root) runs first, so a null binding fails before the other arguments are
        // checked.
        super(binding.root);
        ha.k_2.f(dialog, "dialog");
        ha.k_2.f(onClickListener, "onClickListener");
        ha.k_2.f(market, "market");
        this.binding = binding;
        this.dialog = dialog;
        // This unchecked cast is sound for calls, because the callback accepts supertypes of both
        // DeliveryMethod and DeliveryMethodSheet.
        this.onMethodClick = (ga.p_2<DeliveryMethod, DeliveryMethodSheet, S9.q_2>) onClickListener;
        this.market = market;
    }
}
