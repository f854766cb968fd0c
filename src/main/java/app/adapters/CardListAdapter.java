/*
 * Shows saved payment cards in a RecyclerView, followed by one trailing row for adding a new card.
 * getItemCount and getItemViewType reserve the last position for that add row, onCreateViewHolder
 * picks a holder class by view type, and onBindViewHolder fills whichever holder it is given. Both
 * row kinds mark themselves checked against selectedCard: a card row when its id matches, and the
 * add row when no card is selected. Taps on card rows reach onCardSelected through
 * ItemClickListener2 and the card holder's onCardClick.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.ActionClickListener;
import app.checkout2.CardSelectionHandler;
import com.bumptech.glide.Glide;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PagarMeCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.binding.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PagarMeCard> cards;
    /**
     * Read only while binding, so rows show a new value only after they are bound again. Null
     * makes the add row the checked one.
     */
    public PagarMeCard selectedCard;
    /**
     * Handed unchanged to every holder this adapter creates. Card holders invoke it with the
     * tapped card.
     */
    public final Function1<PagarMeCard, Unit> onCardSelected;
    /**
     * The constructor fixes the two view-type ids at 1 and 2. getItemViewType and
     * onCreateViewHolder both compare against them, so the two must stay distinct.
     */
    public final int cardViewType;
    public final int addCardViewType;

    public CardListAdapter(ArrayList cards, PagarMeCard selectedCard, CardSelectionHandler onCardSelected) {
        this.cards = (List<PagarMeCard>) cards;
        this.selectedCard = selectedCard;
        this.onCardSelected = (Function1) onCardSelected;
        this.cardViewType = 1;
        this.addCardViewType = 2;
    }

    @Override
    public final int getItemCount() {
        int size;
        List<PagarMeCard> list = this.cards;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        // one extra row for the "add card" entry
        return size + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the last position is the add row. With two cards the count is 3, so positions 0 and
        // 1 are card rows and position 2 is the add row. With a null list the count is 1, and
        // position 0 is the add row.
        if (position + 1 == getItemCount()) {
            return this.addCardViewType;
        } else {
            return this.cardViewType;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both branches inflate the same ItemBinding layout and differ only in holder class.
        // onBindViewHolder tells the row kinds apart by that class.
        if (viewType == this.cardViewType) {
            ItemBinding inflate = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
            return new CardViewHolder2(inflate, this.onCardSelected);
        }
        ItemBinding inflate2 = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new PagarMeCardViewHolder(inflate2, this.onCardSelected);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PagarMeCard card;
        boolean selected;
        // The add row reuses the card layout, so it hides the caption and brand image, shows the
        // generic icon and sets a fixed title.
        if (holder instanceof PagarMeCardViewHolder) {
            PagarMeCard selectedCard = this.selectedCard;
            PagarMeCardViewHolder pagarMeCardViewHolder = (PagarMeCardViewHolder) holder;
            ItemBinding binding = pagarMeCardViewHolder.binding;

            View descriptionTextView = binding.captionText;
            Intrinsics.checkNotNullExpressionValue(descriptionTextView, "descriptionTextView");
            descriptionTextView.setVisibility(8);

            binding.titleText.setText("Adicionar novo cart\u00e3o");
            binding.titleText.setTypeface(Typeface.DEFAULT);
            ImageView imageView = (ImageView) binding.iconImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "noCardImageView");
            imageView.setVisibility(0);
            ImageView imageView2 = (ImageView) binding.secondButton;
            Intrinsics.checkNotNullExpressionValue(imageView2, "paymentTypeImageView");
            imageView2.setVisibility(8);
            Context context = CoreApplication.Companion.getInstance();
            Glide.with(context).load(2131230991).into(imageView);

            // The add row's click handler is an ActionClickListener built with this holder and
            // kind 4.
            View.OnClickListener onClickListener = new ActionClickListener(pagarMeCardViewHolder, 4);
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.composeContainer;
            constraintLayout.setOnClickListener(onClickListener);

            CheckBox checkBox = (CheckBox) binding.checkText;
            // The add row is checked exactly when no card is selected.
            if (selectedCard == null) {
                selected = true;
            } else {
                selected = false;
            }
            checkBox.setChecked(selected);

            // The background follows the checkbox: one drawable when checked and another when
            // unchecked. Card rows and PaymentTypeAdapter use the same pair of resource ids.
            if (checkBox.isChecked()) {
                constraintLayout.setBackgroundResource(2131230882);
            } else {
                constraintLayout.setBackgroundResource(2131230880);
            }
            return;
        }
        if (holder instanceof CardViewHolder2) {
            List<PagarMeCard> list2 = this.cards;
            // A null list or a null entry leaves the holder as it was last bound.
            if (list2 != null && (card = list2.get(position)) != null) {
                CardViewHolder2 cardViewHolder2 = (CardViewHolder2) holder;
                PagarMeCard selectedCard2 = this.selectedCard;

                ItemBinding binding2 = cardViewHolder2.binding;

                TextView textView = binding2.titleText;
                CoreApplication.Companion.getClass();
                textView
                        .setText(CoreApplication.Companion.getInstance().getString(2131951727, card.getLastFourDigits()));
                // Any type other than exactly "credit", null included, gets the debit label.
                binding2.captionText.setText(Intrinsics.areEqual(card.getType(), "credit") ? "Cart\u00e3o de Cr\u00e9dito" : "Cart\u00e3o de D\u00e9bito");

                // Card rows first show the brand image and hide the generic icon, because a
                // recycled holder may still show an unknown-brand card's layout. The default
                // branch below reverses this.
                ImageView imageView3 = (ImageView) binding2.secondButton;
                ((ImageView) binding2.iconImage).setVisibility(8);
                imageView3.setVisibility(0);
                // Brand names match case-sensitively. For example, "visa" falls to the default
                // branch and shows the generic icon.
                switch (card.getBrand()) {
                    case "Mastercard": {
                        Glide.with(CoreApplication.Companion.getInstance()).load(2131230989).into(imageView3);
                        break;
                    }
                    case "Elo": {
                        Glide.with(CoreApplication.Companion.getInstance()).load(2131230987).into(imageView3);
                        break;
                    }
                    case "Amex": {
                        Glide.with(CoreApplication.Companion.getInstance()).load(2131230986).into(imageView3);
                        break;
                    }
                    case "Visa": {
                        Glide.with(CoreApplication.Companion.getInstance()).load(2131230990).into(imageView3);
                        break;
                    }
                    case "Maestro": {
                        Glide.with(CoreApplication.Companion.getInstance()).load(2131230988).into(imageView3);
                        break;
                    }
                    default: {
                        ImageView imageView4 = (ImageView) binding2.iconImage;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "noCardImageView");
                        imageView4.setVisibility(0);
                        ImageView imageView5 = (ImageView) binding2.secondButton;
                        Intrinsics.checkNotNullExpressionValue(imageView5, "paymentTypeImageView");
                        imageView5.setVisibility(8);
                        Glide.with(CoreApplication.Companion.getInstance()).load(2131230991).into(imageView4);
                        break;
                    }
                }

                // Kind 1 sends the click to ItemClickListener2's card branch, which passes this
                // card to the holder's onCardClick.
                View.OnClickListener onClickListener2 = new ItemClickListener2(cardViewHolder2, card, 1);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) binding2.composeContainer;
                constraintLayout2.setOnClickListener(onClickListener2);

                CheckBox checkBox2 = (CheckBox) binding2.checkText;
                // Ids are compared with Intrinsics.areEqual, which accepts null on either side.
                boolean selected2 = Intrinsics.areEqual(card.getId(), selectedCard2 != null ? selectedCard2.getId() : null);
                checkBox2.setChecked(selected2);

                if (checkBox2.isChecked()) {
                    constraintLayout2.setBackgroundResource(2131230882);
                } else {
                    constraintLayout2.setBackgroundResource(2131230880);
                }
            }
        }
    }
}
