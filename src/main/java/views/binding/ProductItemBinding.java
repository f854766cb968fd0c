/*
 * Holds the views of either of two item layouts in one type: a list row rooted in a LinearLayout
 * or a grid card rooted in a ConstraintLayout. Which constructor ran decides which fields are set,
 * and the fields the other layout owns are null, so shared code must null-check any view not
 * common to both. Only root, amountInKiloTextView, descriptionTextView and image are filled in
 * both cases.
 */
package views.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: two layouts share this name (R8 merged them): a shopping-list item row (LinearLayout root) and a product grid card (ConstraintLayout root) */
public final class ProductItemBinding implements ViewBinding {
    /**
     * Typed View because it holds a LinearLayout for a row and a ConstraintLayout for a card; cast
     * it only after checking which layout is bound.
     */
    public final View root;
    public final ImageButton primaryButton;
    public final TextView amountInKiloTextView;
    public final TextView changedByTextView;
    public final TextView amountTextView;
    public final TextView descriptionTextView;
    public final ImageView imageView;
    public final ImageButton secondaryButton;
    public final ImageView crmBadgeImageView;
    public final ImageView freeDeliveryImageView;
    public final ImageView productImageView;
    public final ImageView offerBadgeImageView;
    public final TextView originalPriceTextView;
    public final TextView priceInKiloTextView;
    public final TextView priceTextView;
    public final LinearLayout promotionContainer;
    /**
     * A CheckBox, so besides clicks it carries a checked state.
     */
    public final CheckBox questionMark;
    public final TextView promotionLabel2;
    public final TextView promotionLabel4;
    public final TextView promotionLabel3;
    public final TextView promotionLabel1;
    public final TextView unitTextView;
    public final LinearLayout wholesalePriceContainer;
    public final TextView wholesalePriceTextView;
    public final TextView wholesaleAmountTextView;
    /** The row's product image, under the name the zoom dialog reads. */
    public final ImageView image;


    /**
     * Row layout: stores the eight row views and leaves all seventeen card-only fields null.
     */
    public ProductItemBinding(LinearLayout root, ImageButton primaryButton, TextView amountInKiloTextView, TextView changedByTextView, TextView amountTextView, TextView descriptionTextView, ImageView imageView, ImageButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.amountInKiloTextView = amountInKiloTextView;
        this.changedByTextView = changedByTextView;
        this.amountTextView = amountTextView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        // In a row, image and imageView are the same object; in a card, image is productImageView
        // and imageView is null.
        this.image = imageView;
        this.secondaryButton = secondaryButton;
        this.crmBadgeImageView = null;
        this.freeDeliveryImageView = null;
        this.productImageView = null;
        this.offerBadgeImageView = null;
        this.originalPriceTextView = null;
        this.priceInKiloTextView = null;
        this.priceTextView = null;
        this.promotionContainer = null;
        this.questionMark = null;
        this.promotionLabel2 = null;
        this.promotionLabel4 = null;
        this.promotionLabel3 = null;
        this.promotionLabel1 = null;
        this.unitTextView = null;
        this.wholesalePriceContainer = null;
        this.wholesalePriceTextView = null;
        this.wholesaleAmountTextView = null;
    }

    /**
     * Grid card layout: stores twenty views, while the five row-only fields (primaryButton,
     * changedByTextView, amountTextView, imageView, secondaryButton) stay null.
     */
    public ProductItemBinding(ConstraintLayout root, TextView amountInKiloTextView, ImageView crmBadgeImageView, ImageView freeDeliveryImageView, ImageView productImageView, ImageView offerBadgeImageView, TextView originalPriceTextView, TextView priceInKiloTextView, TextView priceTextView, LinearLayout promotionContainer, CheckBox questionMark, TextView descriptionTextView, TextView promotionLabel2, TextView promotionLabel4, TextView promotionLabel3, TextView promotionLabel1, TextView unitTextView, LinearLayout wholesalePriceContainer, TextView wholesalePriceTextView, TextView wholesaleAmountTextView) {
        this.root = root;
        this.primaryButton = null;
        this.amountInKiloTextView = amountInKiloTextView;
        this.changedByTextView = null;
        this.amountTextView = null;
        this.descriptionTextView = descriptionTextView;
        this.imageView = null;
        this.secondaryButton = null;
        this.crmBadgeImageView = crmBadgeImageView;
        this.freeDeliveryImageView = freeDeliveryImageView;
        this.productImageView = productImageView;
        this.image = productImageView;
        this.offerBadgeImageView = offerBadgeImageView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceInKiloTextView = priceInKiloTextView;
        this.priceTextView = priceTextView;
        this.promotionContainer = promotionContainer;
        this.questionMark = questionMark;
        this.promotionLabel2 = promotionLabel2;
        this.promotionLabel4 = promotionLabel4;
        this.promotionLabel3 = promotionLabel3;
        this.promotionLabel1 = promotionLabel1;
        this.unitTextView = unitTextView;
        this.wholesalePriceContainer = wholesalePriceContainer;
        this.wholesalePriceTextView = wholesalePriceTextView;
        this.wholesaleAmountTextView = wholesaleAmountTextView;
    }

    /**
     * Returns whichever root the constructor stored, row or card.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
