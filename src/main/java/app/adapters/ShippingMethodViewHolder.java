/*
 * Keeps a shipping-method row's binding and the callback for choosing that method, and passes the
 * binding's root up as the item view. The callback is sent through ha.k_2.f before it is stored.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ShippingMethod;

import views.binding.ShippingMethodItemBinding;

public final class ShippingMethodViewHolder extends RecyclerView.ViewHolder {
    public final ShippingMethodItemBinding binding;
    public final Function1<ShippingMethod, Unit> onClick;

    public ShippingMethodViewHolder(ShippingMethodItemBinding binding, Function1<? super ShippingMethod, Unit> onClick) {
        super(binding.root);
        ha.k_2.f(onClick, "onClick");
        this.binding = binding;
        this.onClick = (Function1<ShippingMethod, Unit>) onClick;
    }
}
