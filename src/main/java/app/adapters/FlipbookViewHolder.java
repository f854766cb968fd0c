/*
 * Holds a flipbook row's binding and the click callback that FlipbookAdapter hands to every holder
 * it creates. The adapter's bind reads the binding's image, title and container and gives this
 * holder to the container's click dispatcher.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.flipbooks.models.Flipbook;

import views.binding.FlipbookItemBinding;

public final class FlipbookViewHolder extends RecyclerView.ViewHolder {
    public final FlipbookItemBinding binding;
    public final Function1<Flipbook, Unit> onFlipbookClick;

    public FlipbookViewHolder(FlipbookItemBinding flipbookItemBinding, Function1<? super Flipbook, Unit> function1) {
        super(flipbookItemBinding.root);
        this.binding = flipbookItemBinding;
        this.onFlipbookClick = (Function1<Flipbook, Unit>) function1;
    }
}
