package views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltanor.core.R;

/**
 * View binding of the club offer detail screen (ClubOffersDetailActivity, layout
 * activity_club_offers_detail); despite its name it is no adapter. The constructor takes the views
 * in the order the screen passes them; the buy-now button, the product description (product) and
 * the price container, which the screen only checks for presence, are looked up here.
 */
public final class ProductPagerAdapter implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView amountInKiloTextView;
    public final Button buyButtonView;
    public final LinearLayout containerInformation;
    public final TextView discountAmountTextView;
    public final TextView legalText;
    public final TextView offer1;
    public final ImageView offerImageView;
    public final TextView offerInfoTextView;
    public final TextView offerPriceTextView;
    public final TextView originalPriceTextView;
    public final TextView priceinKiloTextView;
    public final View buyNowButton;
    public final View product;
    public final View informationAndPriceContainer;

    public ProductPagerAdapter(ConstraintLayout rootView, TextView amountInKiloTextView, Button buyButtonView,
            LinearLayout containerInformation, TextView discountAmountTextView, TextView legalText, TextView offer1,
            ImageView offerImageView, TextView offerInfoTextView, TextView offerPriceTextView,
            TextView originalPriceTextView, TextView priceinKiloTextView) {
        this.rootView = rootView;
        this.amountInKiloTextView = amountInKiloTextView;
        this.buyButtonView = buyButtonView;
        this.containerInformation = containerInformation;
        this.discountAmountTextView = discountAmountTextView;
        this.legalText = legalText;
        this.offer1 = offer1;
        this.offerImageView = offerImageView;
        this.offerInfoTextView = offerInfoTextView;
        this.offerPriceTextView = offerPriceTextView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceinKiloTextView = priceinKiloTextView;
        // The button the screen wires (binding.buyNowButton) is the one it hands in; the image button
        // under the id buyNowButton is only checked for presence (ClubOffersDetailActivity).
        this.buyNowButton = buyButtonView;
        this.product = rootView.findViewById(R.id.messageTextView);
        // The screen takes its context through this field as a ConstraintLayout: the root (the price
        // container under that id is a RelativeLayout, only checked for presence).
        this.informationAndPriceContainer = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
