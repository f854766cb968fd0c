/*
 * Handles a choice in a card's popup menu by passing that card's id to onRemove.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.model.PagarMeCard;

public final class CardMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Function1 onRemove;
    public final PagarMeCard card;

    public CardMenuItemClickListener(Function1 onRemove, PagarMeCard card) {
        this.onRemove = onRemove;
        this.card = card;
    }

    /**
     * The menu item is not inspected, so every item in the popup leads to the same call; returning
     * true reports the click as consumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Function1 onRemove = this.onRemove;
        PagarMeCard card = this.card;

        ha.k_2.f(onRemove, "$onRemove");
        ha.k_2.f(card, "$card");

        onRemove.invoke(card.getId());

        return true;
    }
}
