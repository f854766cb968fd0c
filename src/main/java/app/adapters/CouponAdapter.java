/*
 * Lists coupons the user can choose from, followed by one footer row for choosing no coupon.
 * getItemViewType gives the last position the footer type, onCreateViewHolder builds either a
 * coupon card or the footer, and onBindViewHolder fills them. Coupon cards are filled from each
 * CouponAdapterItem and from the coupon code currently held by CurrentOrder. Taps on a card's
 * selector or detail toggle, and on the footer, are forwarded through listener objects that
 * receive the two callbacks. Checked state and expansion are read only at bind time, so a change
 * shows on screen only after the rows are rebound.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;
import com.caltanor.core.coupons.model.CouponRuleChecker;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.List;

import app.checkout2.ClickHandler3;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import app.format.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.Unit;
import app.format.MinutesFormat;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.BindingUtils;
import views.binding.CouponBinding;
import views.binding.NoCouponBinding;

public final class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Coupon rows in display order. Position i below size() maps to coupons.get(i), and position
     * size() is the footer.
     */
    public final List<CouponAdapterItem> coupons;

    /**
     * Passed to each card's detail-toggle listener together with that card's holder.
     */
    public final Function1<Integer, Unit> onExpandCallback;

    /**
     * Passed to the selection listeners of every card and of the footer.
     */
    public final Function1<Coupon, Unit> onSelectedCouponCallback;

    public final int viewTypeCoupon = 1;

    /**
     * Footer view type. onCreateViewHolder builds the footer for any type other than
     * viewTypeCoupon.
     */
    public final int viewTypeFooter = 2;

    /**
     * Only the list is null-checked here. A null callback is caught later, when a row is bound.
     */
    public CouponAdapter(ArrayList coupons, Function1 onSelectedCouponCallback, Function1 onExpandCallback) {
        Intrinsics.checkNotNullParameter(coupons, "coupons");
        this.coupons = coupons;
        this.onSelectedCouponCallback = onSelectedCouponCallback;
        this.onExpandCallback = onExpandCallback;
    }


    @Override
    public final int getItemCount() {
        // The +1 is the footer row, so an empty coupon list still shows the footer on its own.
        return coupons.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, with 3 coupons the count is 4: positions 0 to 2 are coupons and position 3
        // is the footer.
        return position + 1 == getItemCount() ? viewTypeFooter : viewTypeCoupon;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponViewHolder) {
            CouponViewHolder couponHolder = (CouponViewHolder) holder;
            // Holders are recycled per view type, so a CouponViewHolder is only bound at coupon
            // positions and this index stays below coupons.size().
            CouponAdapterItem adapterItem = coupons.get(position);

            Function1<Coupon, Unit> onSelectedCouponCallback = this.onSelectedCouponCallback;

            Intrinsics.checkNotNullParameter(adapterItem, "adapterItem");
            Intrinsics.checkNotNullParameter(onSelectedCouponCallback, "onSelectedCouponCallback");

            Function1<Integer, Unit> onExpandCallback = this.onExpandCallback;
            Intrinsics.checkNotNullParameter(onExpandCallback, "onExpandCallback");

            // A new listener is built on every bind, so it refers to this holder and the current
            // callback rather than a recycled row's.
            couponHolder.titleDetail.setOnClickListener(new ClickHandler(0, onExpandCallback, couponHolder));

            Coupon coupon = adapterItem.coupon;
            CouponType discountType = coupon.getDiscountType();

            double value = coupon.getDiscountValue();

            String title;
            // The title depends on the discount type. A null type makes the switch throw
            // NullPointerException, and any unlisted constant throws NoWhenBranchMatchedException.
            switch (discountType) {
                case ABSOLUTE:
                    title = CurrencyFormatter.format(value) + " de desconto";
                    break;
                case PERCENTAGE:
                    // The int cast truncates, so a value of 12.9 shows as "12% de desconto".
                    title = ((int) value) + "% de desconto";
                    break;
                case FREE_DELIVERY:
                    title = "Frete grátis";
                    break;
                case FREE_DELIVERY_PLUS_PERCENTAGE:
                    // The percentage, truncated the same way, is passed to MinutesFormat.format
                    // with the free-delivery prefix and the discount suffix.
                    title = MinutesFormat.format((int) value, "Frete grátis + ", "% de desconto");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            couponHolder.titleTopCoupon.setText(title);
            couponHolder.titleCoupon.setText(coupon.getTitle());
            couponHolder.description.setText(coupon.getText());
            couponHolder.titleCouponCode.setText(coupon.getCode());

            // An empty formatted end date hides the validity line; setVisibility(8) is View.GONE.
            // Otherwise the line is shown, with the date inserted into a string resource.
            if (coupon.getFormattedEndDate().length() > 0) {
                couponHolder.validatedDate.setText(couponHolder.itemView.getContext().getString(2131952359, coupon.getFormattedEndDate()));
                couponHolder.validatedDate.setVisibility(0);
            } else {
                couponHolder.validatedDate.setVisibility(8);
            }

            // The card is checked when the coupon's code equals the order's coupon code.
            // Intrinsics.areEqual also counts two nulls as equal.
            boolean isSelected = Intrinsics.areEqual(coupon.getCode(), CurrentOrder.Companion.getInstance().getCouponCode());
            couponHolder.checkBox.setChecked(isSelected);

            // The checked state set just above drives the button background and the code text
            // colour below.
            boolean isChecked = couponHolder.checkBox.isChecked();

            // The copy-code label is hidden on every bind, whatever the coupon's state.
            couponHolder.titleCopyCode.setVisibility(8);

            if (isChecked) {
                couponHolder.layoutButton.setBackgroundResource(2131230930);
                CoreApplication.Companion.getClass();
                // The code colour is resolved through the application context. An unchecked card
                // uses the other colour in the else branch.
                couponHolder.titleCouponCode.setTextColor(ContextCompat.getColor(CoreApplication.Companion.getContext(), 2131099684));
            } else {
                couponHolder.layoutButton.setBackgroundResource(2131230929);
                CoreApplication.Companion.getClass();
                couponHolder.titleCouponCode.setTextColor(ContextCompat.getColor(CoreApplication.Companion.getContext(), 2131100529));
            }

            // A tap on the button layout passes this card's coupon to the selection callback.
            couponHolder.layoutButton.setOnClickListener(new SelectionClickListener(0, onSelectedCouponCallback, coupon));
            // The checkbox, being clickable, would keep the tap from the row: it selects the coupon too.
            couponHolder.checkBox.setOnClickListener(new SelectionClickListener(0, onSelectedCouponCallback, coupon));

            CouponRuleChecker.Companion.getClass();
            // Every rule from CouponRuleChecker is asked about this coupon. A rule that returns
            // null has no complaint.
            Iterable rules = (Iterable) CouponRuleChecker.getRules();

            ArrayList violations = new ArrayList<>();

            for (Object rule : rules) {
                String violationMessage = ((CouponRule) rule).getViolationMessage(coupon);
                if (violationMessage != null) {
                    violations.add(violationMessage);
                }
            }

            // Violation messages are joined with newlines and no item limit (-1). For example,
            // messages A and B give "A\nB", and no violations give an empty string, so the detail
            // text is blank.
            String txt2 = CollectionsKt.joinToString(violations, "\n", "", "", -1, "...", null);

            TextView detailText = couponHolder.promotionDetail;
            detailText.setText(txt2);
            // Expansion is read only here, so changing isExpanded appears on screen only once the
            // item is rebound.
            boolean isExpanded = adapterItem.isExpanded;

            View rulesTitle = couponHolder.rulesTitle;

            if (isExpanded) {
                // If the drawable lookup returns null, the recycled view keeps its previous icon.
                // The label and visibility are still set.
                Drawable drawable = ContextCompat.getDrawable(couponHolder.itemView.getContext(), 2131231018);
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(couponHolder.itemView.getContext(), 2131099684));
                    couponHolder.titleDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }

                // Expanded: the detail text and rules title are shown. The collapsed branch swaps
                // the icon and label and hides both views with GONE.
                couponHolder.titleDetail.setText(couponHolder.itemView.getContext().getString(2131952199));
                detailText.setVisibility(0);
                rulesTitle.setVisibility(0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(couponHolder.itemView.getContext(), 2131230976);
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(couponHolder.itemView.getContext(), 2131099684));
                    couponHolder.titleDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }

                couponHolder.titleDetail.setText(couponHolder.itemView.getContext().getString(2131952295));
                detailText.setVisibility(8);
                rulesTitle.setVisibility(8);
            }
        } else if (holder instanceof ConstraintViewHolder) {
            ConstraintViewHolder footerHolder = (ConstraintViewHolder) holder;

            Function1<Coupon, Unit> onSelectedCouponCallback = this.onSelectedCouponCallback;

            Intrinsics.checkNotNullParameter(onSelectedCouponCallback, "onSelectedCouponCallback");

            // Both the footer container and its checkbox forward taps through ClickHandler3, which
            // is given the selection callback and the value 3.
            NoCouponBinding binding = (NoCouponBinding) footerHolder.binding;
            ((ConstraintLayout) binding.container).setOnClickListener(new ClickHandler3(onSelectedCouponCallback, 3));
            ((CheckBox) binding.checkBox).setOnClickListener(new ClickHandler3(onSelectedCouponCallback, 3));

            // The footer is checked only when the order has no coupon code.
            boolean isNoCouponSelected = CurrentOrder.Companion.getInstance().getCouponCode() == null;

            CheckBox checkBox = (CheckBox) binding.checkBox;
            checkBox.setChecked(isNoCouponSelected);

            // The footer background follows the checked state, using one of two drawables.
            boolean isChecked = checkBox.isChecked();
            ((ConstraintLayout) binding.container).setBackgroundResource(isChecked ? 2131230882 : 2131230880);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int viewTypeCoupon = this.viewTypeCoupon;
        // missingId is set to each id just before that id is looked up, so the exception names the
        // first view missing from the layout. The starting value covers the checkbox, which is
        // looked up first.
        int missingId = 2131362036;
        if (viewType == viewTypeCoupon) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558481, parent, false);
            CardView cardView = (CardView) view;
            CheckBox checkBox = (CheckBox) BindingUtils.findViewByIdDeep(view, 2131362036);
            if (checkBox != null) {
                missingId = 2131362196;
                TextView textView1 = (TextView) BindingUtils.findViewByIdDeep(view, 2131362196);
                if (textView1 != null) {
                    missingId = 2131362374;
                    if ((ImageView) BindingUtils.findViewByIdDeep(view, 2131362374) != null) {
                        missingId = 2131362427;
                        LinearLayout layout = (LinearLayout) BindingUtils.findViewByIdDeep(view, 2131362427);
                        if (layout != null) {
                            missingId = 2131362765;
                            TextView textView2 = (TextView) BindingUtils.findViewByIdDeep(view, 2131362765);
                            if (textView2 != null) {
                                missingId = 2131362820;
                                TextView textView3 = (TextView) BindingUtils.findViewByIdDeep(view, 2131362820);
                                if (textView3 != null) {
                                    missingId = 2131363010;
                                    TextView textView4 = (TextView) BindingUtils.findViewByIdDeep(view, 2131363010);
                                    if (textView4 != null) {
                                        missingId = 2131363011;
                                        TextView textView5 = (TextView) BindingUtils.findViewByIdDeep(view, 2131363011);
                                        if (textView5 != null) {
                                            missingId = 2131363012;
                                            TextView textView6 = (TextView) BindingUtils.findViewByIdDeep(view, 2131363012);
                                            if (textView6 != null) {
                                                missingId = 2131363013;
                                                Button button = (Button) BindingUtils.findViewByIdDeep(view, 2131363013);
                                                if (button != null) {
                                                    missingId = 2131363016;
                                                    TextView textView7 = (TextView) BindingUtils.findViewByIdDeep(view, 2131363016);
                                                    if (textView7 != null) {
                                                        missingId = 2131363080;
                                                        TextView textView8 = (TextView) BindingUtils.findViewByIdDeep(view, 2131363080);
                                                        if (textView8 != null) {
                                                            // The CardView root fills both the root slot and the
                                                            // card slot of the binding.
                                                            CouponBinding bind = new CouponBinding(cardView, cardView, checkBox,
                                                                    textView1, layout, textView2, textView3, textView4,
                                                                    textView5, textView6, button, textView7, textView8);
                                                            return new CouponViewHolder(bind);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Every other view type inflates the footer layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558740, parent, false);
        // If this TextView is missing, missingId changes to its id. If only the checkbox is
        // missing, the initial checkbox id already names it.
        if ((TextView) BindingUtils.findViewByIdDeep(view, 2131362001) != null) {
            CheckBox checkBox = (CheckBox) BindingUtils.findViewByIdDeep(view, 2131362036);
            if (checkBox != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                // The ConstraintLayout root fills both the root slot and the container slot of the
                // binding.
                NoCouponBinding bind2 = new NoCouponBinding(layout, checkBox, layout);
                return new ConstraintViewHolder(bind2);
            }
        } else {
            missingId = 2131362001;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
