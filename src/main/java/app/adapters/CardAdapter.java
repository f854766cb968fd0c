/*
 * Shows saved payment cards in a RecyclerView. onCreateViewHolder inflates a row and checks that
 * four child views exist before wrapping them in a binding and a holder. onBindViewHolder then
 * fills that row from the card at the given position. Each bind attaches a CardMenuClickListener
 * to the options button, carrying the shared onRemove callback and the bound card, so a removal
 * request travels from the popup menu back to whoever built the adapter. A null card list shows no
 * rows.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cards.CardItemBinding;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CardSelectedHandler;
import com.caltanor.core.model.PagarMeCard;

import java.util.ArrayList;
import java.util.List;

public final class CardAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports zero and binding does nothing; a null entry
     * leaves its row unbound.
     */
    public final List<PagarMeCard> cards;
    /**
     * Receives a card id when the user picks an entry in a card's popup menu; the constructor
     * stores its CardSelectedHandler here as a Function1.
     */
    public final Function1<String, Unit> onRemove;

    public CardAdapter(ArrayList paymentCards, CardSelectedHandler onRemove) {
        this.cards = paymentCards;
        this.onRemove = onRemove;
    }

    @Override
    public final int getItemCount() {
        final List<PagarMeCard> cardsList = this.cards;
        return (cardsList != null) ? cardsList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder viewHolder;
        Function1<String, Unit> onRemove;
        CardItemBinding binding;
        PagarMeCard card;

        viewHolder = (CardViewHolder) holder;

        // Nothing is reset before these checks, so a recycled holder keeps whatever it showed last
        // when the list or the entry is null.
        List<PagarMeCard> localCards = this.cards;
        if (localCards != null) {
            card = localCards.get(position);

            if (card != null) {
                onRemove = this.onRemove;

                ha.k_2.f(onRemove, "onRemove");

                binding = viewHolder.binding;

                TextView view = (TextView) binding.cardNumberText;

                Object[] objArray = new Object[1];
                objArray[0] = card.getLastFourDigits();

                CoreApplication.Companion companion = CoreApplication.Companion;
                // The label is the string resource formatted with the card's last four digits as
                // its only argument.
                view.setText(companion.getContext().getString(2131951727, objArray));

                boolean isCredit = ha.k_2.a(card.getType(), "credit");
                ((TextView) binding.cardTypeText).setText(isCredit ? "Cartão de Crédito" : "Cartão de Débito");

                // A switch on a String throws NullPointerException when getBrand returns null, so
                // every card must carry a brand. Any name outside the five cases, including other
                // capitalization such as "VISA", falls to the default drawable.
                String brand = card.getBrand();
                RequestManager requestManager;
                int drawableRes;
                Context context;

                switch (brand) {
                    case "Mastercard":
                        context = companion.getContext();
                        requestManager = Glide.with(context);
                        drawableRes = 2131230989;
                        break;
                    case "Maestro":
                        context = companion.getContext();
                        requestManager = Glide.with(context);
                        drawableRes = 2131230988;
                        break;
                    case "Visa":
                        context = companion.getContext();
                        requestManager = Glide.with(context);
                        drawableRes = 2131230990;
                        break;
                    case "Amex":
                        context = companion.getContext();
                        requestManager = Glide.with(context);
                        drawableRes = 2131230986;
                        break;
                    case "Elo":
                        context = companion.getContext();
                        requestManager = Glide.with(context);
                        drawableRes = 2131230987;
                        break;
                    default:
                        context = companion.getContext();
                        requestManager = Glide.with(context);
                        drawableRes = 2131230991;
                        break;
                }

                ImageView brandView = (ImageView) binding.brandImage;
                // Glide loads the chosen drawable resource into the brand image, using the context
                // held by CoreApplication rather than the row's own view.
                requestManager.load(drawableRes).into(brandView);

                // A new listener replaces the previous one on every bind, so a recycled row always
                // opens the menu for the card it now shows.
                CardMenuClickListener listener = new CardMenuClickListener(viewHolder, onRemove, card);
                ImageButton menuButton = (ImageButton) binding.moreOptionsButton;
                menuButton.setOnClickListener(listener);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapterCard = LayoutInflater.from(parent.getContext()).inflate(2131558452, parent, false);

        ConstraintLayout constraintLayout = (ConstraintLayout) adapterCard;

        // r holds the id being looked up, so the exception below names the first missing view. For
        // example, if both text views are found but the button is not, r has just been set to the
        // button's id when the search stops.
        int r = 2131362001;
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(adapterCard, 2131362001);

        if (firstTextView != null) {
            r = 2131362195;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(adapterCard, 2131362195);

            if (secondTextView != null) {
                r = 2131362517;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(adapterCard, 2131362517);

                if (imageButton != null) {
                    r = 2131362699;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(adapterCard, 2131362699);

                    if (imageView != null) {
                        CardItemBinding binding = new CardItemBinding(constraintLayout, firstTextView, secondTextView, imageButton, imageView);
                        return new CardViewHolder(binding);
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(adapterCard.getResources().getResourceName(r))
        );
    }
}
