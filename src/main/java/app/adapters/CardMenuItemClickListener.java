package app.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.model.PagarMeCard;

public final class CardMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ga.l_2 onRemove;
    public final PagarMeCard card;

    public CardMenuItemClickListener(ga.l_2 onRemove, PagarMeCard card) {
        this.onRemove = onRemove;
        this.card = card;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ga.l_2 onRemove = this.onRemove;
        PagarMeCard card = this.card;

        ha.k_2.f(onRemove, "$onRemove");
        ha.k_2.f(card, "$card");

        onRemove.invoke(card.getId());

        return true;
    }
}
