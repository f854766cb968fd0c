/*
 * Holds an ItemBinding and a PagarMeCard callback; the binding's firstButton, cast to
 * ConstraintLayout, serves as the item view, and the ? super callback is stored through an
 * unchecked cast.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PagarMeCard;

import views.binding.ItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagarMeCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final Function1<PagarMeCard, Unit> onCardClick;

    public PagarMeCardViewHolder(ItemBinding itemBinding, Function1<? super PagarMeCard, Unit> function1) {
        super((ConstraintLayout) itemBinding.firstButton);
        this.binding = itemBinding;
        this.onCardClick = (Function1<PagarMeCard, Unit>) function1;
    }
}
