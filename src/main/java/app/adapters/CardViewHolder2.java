/*
 * Holds one saved-card row for CardListAdapter: the inflated ItemBinding, whose firstButton view
 * is the row's root, and the callback that ItemClickListener2 invokes with the tapped card.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PagarMeCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import views.binding.ItemBinding;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final Function1<PagarMeCard, Unit> onCardClick;

    public CardViewHolder2(ItemBinding binding, Function1<? super PagarMeCard, Unit> onCardClick) {
        super((ConstraintLayout) binding.firstButton);
        this.binding = binding;
        this.onCardClick = (Function1) onCardClick;
    }
}
