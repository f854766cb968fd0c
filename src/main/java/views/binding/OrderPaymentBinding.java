/*
 * Inflates or wraps the payment home layout and resolves its Pix and surcharge blocks, the primary
 * button, banner pager and tabs, products list and activity indicator into public final fields.
 * inflate builds the tree, may add it to a parent, and calls bind, which runs the private
 * constructor. Each id passes through find, so a layout missing any of them throws
 * NullPointerException at bind time naming that id.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.R;
import com.caltanor.core.views.SpinnerView;
import com.google.android.material.tabs.TabLayout;
import com.uzairiqbal.circulartimerview.CircularTimerView;

/**
 * View binding of the product grid home fragment (OrderPaymentFragment, layout
 * fragment_order_payment): Pix and surcharge blocks, banners and the products list.
 */
public final class OrderPaymentBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout pixAndCaptureUpContainer;
    public final LinearLayout pixContainer;
    public final CircularTimerView timer;
    public final TextView timerText;
    public final TextView pixOrderNumberText;
    public final TextView pixQrCodeText;
    public final Button pixCopyButton;
    public final Button pixShowButton;
    public final LinearLayout captureUpContainer;
    public final TextView orderNumberText;
    public final TextView captureUpAmountText;
    public final Button captureUpButton;
    public final Button primaryButton;
    public final LinearLayout topContainer;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final RecyclerView productsList;
    public final SpinnerView activityIndicator;

    private OrderPaymentBinding(View view) {
        // The root cast comes first, so a layout whose top view is not a LinearLayout throws
        // ClassCastException before any child lookup.
        this.root = (LinearLayout) view;
        this.pixAndCaptureUpContainer = find(view, R.id.orderPaymentPixAndCaptureUpContainer);
        this.pixContainer = find(view, R.id.orderPaymentPixContainer);
        this.timer = find(view, R.id.orderPaymentTimer);
        this.timerText = find(view, R.id.orderPaymentTimerText);
        this.pixOrderNumberText = find(view, R.id.orderPaymentPixOrderNumberText);
        this.pixQrCodeText = find(view, R.id.orderPaymentPixQrCodeText);
        this.pixCopyButton = find(view, R.id.orderPaymentPixCopyButton);
        this.pixShowButton = find(view, R.id.orderPaymentPixShowButton);
        this.captureUpContainer = find(view, R.id.orderPaymentCaptureUpContainer);
        this.orderNumberText = find(view, R.id.orderPaymentOrderNumberText);
        this.captureUpAmountText = find(view, R.id.orderPaymentCaptureUpAmountText);
        this.captureUpButton = find(view, R.id.orderPaymentCaptureUpButton);
        this.primaryButton = find(view, R.id.orderPaymentPrimaryButton);
        this.topContainer = find(view, R.id.orderPaymentTopContainer);
        this.viewPager = find(view, R.id.orderPaymentViewPager);
        this.tabLayout = find(view, R.id.orderPaymentTabLayout);
        this.productsList = find(view, R.id.orderPaymentProductsList);
        // The SpinnerView type is checked only by the assignment's cast, so a view of another
        // class under this id throws ClassCastException here.
        this.activityIndicator = find(view, R.id.orderPaymentActivityIndicator);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches below root and returns null on no match, which the next lines
        // turn into an exception carrying the resource name.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static OrderPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false, so parent only supplies layout params. Attaching
        // happens through addView below, so parent must be non-null whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.fragment_order_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * bind does no inflation, so it also fits a view tree inflated elsewhere from the same layout.
     */
    public static OrderPaymentBinding bind(View view) {
        return new OrderPaymentBinding(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
