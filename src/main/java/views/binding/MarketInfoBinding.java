/*
 * Inflates or wraps the market details layout and resolves each of its child views once into
 * public final fields. inflate builds the view tree, optionally adds it to a parent and passes it
 * to bind, which runs the private constructor. The constructor looks up every id through find, so
 * a layout that lacks any of them fails during bind with a NullPointerException naming the
 * resource, not later at first use.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.R;

/**
 * View binding of the market details screen (MarketInfoActivity, layout activity_market_info).
 * recyclerView is the payment types list: the screen gives it its layout manager, the payment
 * types callback its adapter.
 */
public final class MarketInfoBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ViewPager2 photosViewPager;
    public final TabLayout photosTabLayout;
    public final TextView marketNameTextView;
    public final TextView marketDescriptionTextView;
    public final TextView hasDrivethruTextView;
    public final TextView marketPhoneNumberTextView;
    public final TextView marketSecondPhoneNumberTextView;
    public final TextView marketEmailTextView;
    public final TextView operatingDaysText;
    public final RecyclerView paymentTypesList;
    public final RecyclerView recyclerView;
    public final RatingBar deliveryTimeRatingBar;
    public final RatingBar itemsQualityRatingBar;
    public final RatingBar itemsVarietyRatingBar;
    public final ListView reviewsListView;

    /**
     * Casting the root first means construction throws ClassCastException when the layout's top
     * view is not a ScrollView, before any child is looked up.
     */
    private MarketInfoBinding(View root) {
        this.rootView = (ScrollView) root;
        this.photosViewPager = find(root, R.id.marketInfoPhotosViewPager);
        this.photosTabLayout = find(root, R.id.marketInfoPhotosTabLayout);
        this.marketNameTextView = find(root, R.id.marketInfoNameTextView);
        this.marketDescriptionTextView = find(root, R.id.marketInfoDescriptionTextView);
        this.hasDrivethruTextView = find(root, R.id.marketInfoHasDrivethruTextView);
        this.marketPhoneNumberTextView = find(root, R.id.marketInfoPhoneNumberTextView);
        this.marketSecondPhoneNumberTextView = find(root, R.id.marketInfoSecondPhoneNumberTextView);
        this.marketEmailTextView = find(root, R.id.marketInfoEmailTextView);
        this.operatingDaysText = find(root, R.id.marketInfoOperatingDaysText);
        this.paymentTypesList = find(root, R.id.marketInfoPaymentTypesList);
        // Alias, not a second lookup: both names refer to one RecyclerView, so a layout manager or
        // adapter set through either lands on the same list.
        this.recyclerView = this.paymentTypesList;
        this.deliveryTimeRatingBar = find(root, R.id.marketInfoDeliveryTimeRatingBar);
        this.itemsQualityRatingBar = find(root, R.id.marketInfoItemsQualityRatingBar);
        this.itemsVarietyRatingBar = find(root, R.id.marketInfoItemsVarietyRatingBar);
        this.reviewsListView = find(root, R.id.marketInfoReviewsListView);
    }

    /**
     * The type parameter lets each assignment infer its view class. The cast is erased here, so a
     * view of the wrong class fails with ClassCastException at the field assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static MarketInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarketInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and calling addView afterwards lets parent supply
        // layout params without attaching; parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_market_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MarketInfoBinding bind(View root) {
        return new MarketInfoBinding(root);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
