/*
 * Holds direct references to the views of one coupon row, taken from a CouponBinding so that
 * binding code can set text and listeners without repeated lookups. The constructor reads each
 * view from the binding, fails fast through a Kotlin null check if any is absent, and stores it in
 * a final public field.
 */
package app.adapters;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import views.binding.CouponBinding;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleTopCoupon;
    /**
     * Field names here differ from the binding's: this one is read from titleCouponTextView.
     */
    public final TextView titleCoupon;
    /**
     * Read from the binding's titleCodeCouponTextView.
     */
    public final TextView titleCouponCode;
    public final TextView description;
    /**
     * Typed as a TextView, though its binding source is named titleCopyCodeButton.
     */
    public final TextView titleCopyCode;
    public final TextView validatedDate;
    public final TextView promotionDetail;
    public final Button titleDetail;
    public final LinearLayout layoutButton;
    public final CheckBox checkBox;
    public final TextView rulesTitle;

    /**
     * RecyclerView.ViewHolder rejects a null item view, so binding.root must be set before this is
     * called.
     */
    public CouponViewHolder(CouponBinding binding) {
        super(binding.root);

        TextView titleTopCoupon = binding.titleTopCoupon;
        // Each check throws with the binding field's name, so a failure points at the view that is
        // absent.
        Intrinsics.checkNotNullExpressionValue(titleTopCoupon, "titleTopCoupon");
        this.titleTopCoupon = titleTopCoupon;

        TextView titleCouponTextView = binding.titleCouponTextView;
        Intrinsics.checkNotNullExpressionValue(titleCouponTextView, "titleCouponTextView");
        this.titleCoupon = titleCouponTextView;

        TextView titleCodeCouponTextView = binding.titleCodeCouponTextView;
        Intrinsics.checkNotNullExpressionValue(titleCodeCouponTextView, "titleCodeCouponTextView");
        this.titleCouponCode = titleCodeCouponTextView;

        TextView descriptionCouponTextView = binding.descriptionCouponTextView;
        Intrinsics.checkNotNullExpressionValue(descriptionCouponTextView, "descriptionCouponTextView");
        this.description = descriptionCouponTextView;

        TextView titleCopyCodeButton = binding.titleCopyCodeButton;
        Intrinsics.checkNotNullExpressionValue(titleCopyCodeButton, "titleCopyCodeButton");
        this.titleCopyCode = titleCopyCodeButton;

        TextView validatedDate = binding.validatedDate;
        Intrinsics.checkNotNullExpressionValue(validatedDate, "validatedDate");
        this.validatedDate = validatedDate;

        TextView promotionDetailTextView = binding.promotionDetailTextView;
        Intrinsics.checkNotNullExpressionValue(promotionDetailTextView, "promotionDetailTextView");
        this.promotionDetail = promotionDetailTextView;

        Button titleDetail = binding.titleDetail;
        Intrinsics.checkNotNullExpressionValue(titleDetail, "titleDetail");
        this.titleDetail = titleDetail;

        LinearLayout layoutButton = binding.layoutButton;
        Intrinsics.checkNotNullExpressionValue(layoutButton, "layoutButton");
        this.layoutButton = layoutButton;

        CheckBox checkBox = binding.checkBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkBox");
        this.checkBox = checkBox;


        // cardView is checked for null like the other views, so an absent card still fails
        // construction, but no field keeps it.
        Intrinsics.checkNotNullExpressionValue(binding.cardView, "cardView");

        // Read from the binding's rulesTitleTextView.
        TextView rulesTitleTextView = binding.rulesTitleTextView;
        Intrinsics.checkNotNullExpressionValue(rulesTitleTextView, "rulesTitleTextView");
        this.rulesTitle = rulesTitleTextView;
    }

}
