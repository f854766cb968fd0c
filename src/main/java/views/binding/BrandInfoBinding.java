/*
 * Binds the brand details layout. inflate creates the view; bind fetches 17 children by id and
 * hands them, with the root, to the constructor. The constructor stores each in its field and sets
 * emailText to the same view as emailTextView. Any missing id stops bind with a
 * NullPointerException naming that id.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.R;

/**
 * View binding of the brand details screen (BrandInfoActivity, layout activity_brand_info). The
 * constructor takes the views in the order of their ids, as BrandInfoActivity looks them up.
 * emailText is the same view as emailTextView: sendEmail reads back the address shown there.
 */
public final class BrandInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView contactLabel;
    public final TextView deliveryText;
    public final TextView descriptionView;
    public final ViewPager2 photoPager;
    public final ConstraintLayout infoContainer;
    public final TextView emailTextView;
    /**
     * Has no constructor parameter of its own; it is filled from emailTextView, so text set
     * through one name is read back through the other.
     */
    public final TextView emailText;
    public final Spinner spinner;
    public final TextView hoursText;
    public final RecyclerView paymentsRecyclerView;
    public final TextView phoneTextView;
    public final RatingBar deliveryRatingBar;
    public final RatingBar qualityRatingBar;
    public final RecyclerView reviewsRecyclerView;
    public final TextView secondPhoneTextView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final RatingBar varietyRatingBar;

    /**
     * Stores its arguments without checks; building a binding directly skips the id lookups, so
     * nulls passed here stay in the fields.
     */
    public BrandInfoBinding(ConstraintLayout rootView, TextView contactLabel, TextView deliveryText,
            TextView descriptionView, ViewPager2 photoPager, ConstraintLayout infoContainer,
            TextView emailTextView, Spinner spinner, TextView hoursText, RecyclerView paymentsRecyclerView,
            TextView phoneTextView, RatingBar deliveryRatingBar, RatingBar qualityRatingBar,
            RecyclerView reviewsRecyclerView, TextView secondPhoneTextView, TabLayout tabLayout,
            Toolbar toolbar, RatingBar varietyRatingBar) {
        this.rootView = rootView;
        this.contactLabel = contactLabel;
        this.deliveryText = deliveryText;
        this.descriptionView = descriptionView;
        this.photoPager = photoPager;
        this.infoContainer = infoContainer;
        this.emailTextView = emailTextView;
        this.emailText = emailTextView;
        this.spinner = spinner;
        this.hoursText = hoursText;
        this.paymentsRecyclerView = paymentsRecyclerView;
        this.phoneTextView = phoneTextView;
        this.deliveryRatingBar = deliveryRatingBar;
        this.qualityRatingBar = qualityRatingBar;
        this.reviewsRecyclerView = reviewsRecyclerView;
        this.secondPhoneTextView = secondPhoneTextView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.varietyRatingBar = varietyRatingBar;
    }

    /**
     * Each call's T is inferred from the constructor parameter it feeds, so a view of the wrong
     * class throws ClassCastException in bind, at the argument it was meant for, rather than here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static BrandInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrandInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view to parent only when attachToParent is true; a
        // non-null parent still shapes the layout params.
        View root = inflater.inflate(R.layout.activity_brand_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Arguments are matched by position only, so reordering them, or the constructor's parameters,
     * binds the wrong views or fails with ClassCastException. In the order shown, rating1, rating2
     * and rating3 become the delivery, quality and variety bars.
     */
    public static BrandInfoBinding bind(View root) {
        return new BrandInfoBinding((ConstraintLayout) root, find(root, R.id.text_13a), find(root, R.id.text_18c),
                find(root, R.id.text_1d1), find(root, R.id.pager), find(root, R.id.container_257),
                find(root, R.id.text_2ae), find(root, R.id.spinner_2b6), find(root, R.id.text_359),
                find(root, R.id.recycler_38d), find(root, R.id.text_39c), find(root, R.id.rating1),
                find(root, R.id.rating2), find(root, R.id.recycler_3f8), find(root, R.id.text_425),
                find(root, R.id.tabs), find(root, R.id.toolbar), find(root, R.id.rating3));
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
