package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ShippingMethod;

import views.binding.ShippingMethodItemBinding;

public final class ShippingMethodViewHolder extends RecyclerView.C_2 {
    public final ShippingMethodItemBinding binding;
    public final ga.l_2<ShippingMethod, S9.q_2> onClick;

    public ShippingMethodViewHolder(ShippingMethodItemBinding binding, ga.l_2<? super ShippingMethod, S9.q_2> onClick) {
        // A null binding fails in super before onClick is checked.
        super(binding.root);
        ha.k_2.f(onClick, "onClick");
        this.binding = binding;
        // This unchecked cast is sound for calls, because the callback accepts every
        // ShippingMethod.
        this.onClick = (ga.l_2<ShippingMethod, S9.q_2>) onClick;
    }
}
