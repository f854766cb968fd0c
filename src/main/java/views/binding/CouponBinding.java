/*
 * Holds the coupon card's views: a CardView root, a second CardView, a checkbox, eight text views,
 * a LinearLayout and a detail button. All thirteen references come in through one constructor and
 * are never reassigned, and getRoot returns the root as a plain View.
 */
package views.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** View binding: coupon card */
public final class CouponBinding implements ViewBinding {
    public final CardView root;
    /**
     * A separate constructor argument from root; nothing here makes the two the same view.
     */
    public final CardView cardView;
    public final CheckBox checkBox;
    public final TextView descriptionCouponTextView;
    public final LinearLayout layoutButton;
    public final TextView promotionDetailTextView;
    public final TextView rulesTitleTextView;
    public final TextView titleCodeCouponTextView;
    /**
     * Declared as a TextView, while titleDetail is the one field typed Button.
     */
    public final TextView titleCopyCodeButton;
    public final TextView titleCouponTextView;
    public final Button titleDetail;
    public final TextView titleTopCoupon;
    public final TextView validatedDate;

    /**
     * Arguments are stored by position with no null checks. Since nothing here looks views up by
     * ID, a caller that swaps two TextViews of the same type gets no error, and each value shows
     * up in the other's view.
     */
    public CouponBinding(CardView root, CardView cardView, CheckBox checkBox, TextView descriptionCouponTextView, LinearLayout layoutButton, TextView promotionDetailTextView, TextView rulesTitleTextView, TextView titleCodeCouponTextView, TextView titleCopyCodeButton, TextView titleCouponTextView, Button titleDetail, TextView titleTopCoupon, TextView validatedDate) {
        this.root = root;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.descriptionCouponTextView = descriptionCouponTextView;
        this.layoutButton = layoutButton;
        this.promotionDetailTextView = promotionDetailTextView;
        this.rulesTitleTextView = rulesTitleTextView;
        this.titleCodeCouponTextView = titleCodeCouponTextView;
        this.titleCopyCodeButton = titleCopyCodeButton;
        this.titleCouponTextView = titleCouponTextView;
        this.titleDetail = titleDetail;
        this.titleTopCoupon = titleTopCoupon;
        this.validatedDate = validatedDate;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
