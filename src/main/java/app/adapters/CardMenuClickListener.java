/*
 * When a card's options button is tapped, builds a popup menu anchored to that button and shows
 * it. The menu gets a CardMenuItemClickListener carrying the same onRemove callback and card, so a
 * choice in the menu reaches the adapter's caller.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import androidx.constraintlayout.widget.ConstraintLayout;

import cards.CardItemBinding;
import com.caltanor.core.model.PagarMeCard;

public final class CardMenuClickListener implements View.OnClickListener {
    public final CardViewHolder holder;
    public final Function1 onRemove;
    public final PagarMeCard card;

    public CardMenuClickListener(CardViewHolder holder, Function1 onRemove, PagarMeCard card) {
        this.holder = holder;
        this.onRemove = onRemove;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        CardViewHolder holder = this.holder;
        Function1 onRemove = this.onRemove;
        PagarMeCard card = this.card;

        ha.k_2.f(holder, "this$0");
        ha.k_2.f(onRemove, "$onRemove");
        ha.k_2.f(card, "$card");

        CardItemBinding binding = holder.binding;

        PopupMenu menu = new PopupMenu(
                ((ConstraintLayout) binding.root).getContext(),
                (ImageButton) binding.moreOptionsButton
        );

        // The popup gets one item added in code, whose item id and title resource are the same
        // value, plus the items inflated from the menu resource below. The listener is set before
        // show, so choices are handled from the first display.
        menu.getMenu().add(2131362331, 2131952274, 0, 2131952274);

        MenuInflater menuInflater = menu.getMenuInflater();

        menu.setOnMenuItemClickListener(new CardMenuItemClickListener(onRemove, card));

        menuInflater.inflate(2131689475, menu.getMenu());

        menu.show();
    }
}
