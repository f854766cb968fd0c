/*
 * Records a tapped payment card as the selection of a card payment sheet and of its list adapter,
 * then redraws the list so the change shows; the sheet's binding must already exist when this
 * runs.
 */
package app.checkout2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PagarMeCard;

import app.adapters.CardListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import views.binding.ListPanelBinding;

public final class CardSelectionHandler extends Lambda implements Function1 {
    public final CardPaymentSheet fragment;

    public CardSelectionHandler(CardPaymentSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PagarMeCard card = (PagarMeCard) obj;
        CardPaymentSheet cardPaymentSheet = fragment;

        ListPanelBinding binding = cardPaymentSheet.binding;

        RecyclerView.Adapter adapter = binding.listView.getAdapter();
        // The adapter may be missing or of another type; the cast then yields null and only the
        // sheet's own selection is updated.
        CardListAdapter cardListAdapter = adapter instanceof CardListAdapter ? (CardListAdapter) adapter : null;
        cardPaymentSheet.selectedCard = card;

        if (cardListAdapter != null) {
            cardListAdapter.selectedCard = card;
        }

        ListPanelBinding binding1 = cardPaymentSheet.binding;

        // Every row is redrawn because both the old and the new selected rows change how they
        // look.
        RecyclerView.Adapter adapter1 = binding1.listView.getAdapter();
        if (adapter1 != null) {
            adapter1.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
