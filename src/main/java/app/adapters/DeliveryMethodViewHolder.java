/*
 * Holds one delivery-method card's views together with the sheet, click callback and market that
 * DeliveryMethodAdapter hands it, so the row's bind code and the listeners built from the holder
 * can reach them. The constructor sends the sheet, callback and market through ha.k_2.f before
 * storing them.
 */
package app.adapters;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.checkout2.DeliveryMethodSheet;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;

import views.binding.DeliveryMethodItemBinding;

public final class DeliveryMethodViewHolder extends RecyclerView.ViewHolder {
    public final DeliveryMethodItemBinding binding;
    public final DeliveryMethodSheet dialog;
    public final Function2<DeliveryMethod, DeliveryMethodSheet, Unit> onMethodClick;
    /**
     * DeliveryMethodAdapter reads its service tax for the fee line of this row.
     */
    public final Market market;

    public DeliveryMethodViewHolder(DeliveryMethodItemBinding binding, DeliveryMethodSheet dialog,
            Function2<? super DeliveryMethod, ? super DeliveryMethodSheet, Unit> onClickListener, Market market) {
        super(binding.root);
        ha.k_2.f(dialog, "dialog");
        ha.k_2.f(onClickListener, "onClickListener");
        ha.k_2.f(market, "market");
        this.binding = binding;
        this.dialog = dialog;
        this.onMethodClick = (Function2<DeliveryMethod, DeliveryMethodSheet, Unit>) onClickListener;
        this.market = market;
    }
}
