/*
 * Holds a product-card binding and the offer callback for OfferCRMAdapter; the card root becomes
 * the item view, and the ? super callback is stored through an unchecked cast.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.crm.OfferCRM;

import views.binding.ProductCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferCRMViewHolder extends RecyclerView.ViewHolder {
    public final ProductCardBinding binding;
    public final Function1<OfferCRM, Unit> onOfferClick;

    public OfferCRMViewHolder(ProductCardBinding binding, Function1<? super OfferCRM, Unit> function1) {
        super(binding.rootView);
        this.binding = binding;
        this.onOfferClick = (Function1<OfferCRM, Unit>) function1;
    }
}
