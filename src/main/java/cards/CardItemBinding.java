/*
 * Holds the views of one saved payment card row, each set once by the constructor. getRoot returns
 * the ConstraintLayout so the caller can attach the row, while its texts, options button and brand
 * image are reached through the fields.
 */
package cards;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** View binding: saved payment card row */
public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView cardNumberText;
    public final TextView cardTypeText;
    public final ImageButton moreOptionsButton;
    public final ImageView brandImage;

    /**
     * The views are stored exactly as given; none is checked for null here.
     */
    public CardItemBinding(ConstraintLayout root, TextView cardNumberText, TextView cardTypeText, ImageButton moreOptionsButton, ImageView brandImage) {
        this.root = root;
        this.cardNumberText = cardNumberText;
        this.cardTypeText = cardTypeText;
        this.moreOptionsButton = moreOptionsButton;
        this.brandImage = brandImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
