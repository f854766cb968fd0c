/*
 * Inflates or wraps the home fragment layout and resolves its Pix timer block, surcharge block,
 * banner pager and tabs, benefits list and home list into public final fields. inflate builds the
 * tree, may add it to a parent, and calls bind, which runs the private constructor. Every id goes
 * through find, so the binding either succeeds with all views present or throws
 * NullPointerException naming the first missing id.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.R;
import com.google.android.material.tabs.TabLayout;
import com.uzairiqbal.circulartimerview.CircularTimerView;

/**
 * View binding of the home fragment (layout fragment_order_home): Pix countdown and surcharge
 * (capture-up) blocks, banner pager, benefits and the mixes list. The banner pager is also reached
 * as pager.
 */
public final class OrderFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout pixAndCaptureUpContainer;
    public final LinearLayout pixContainer;
    public final CircularTimerView timer;
    public final TextView timerText;
    public final TextView pixOrderNumber;
    public final Button pixQrCodeButton;
    public final Button pixCopyButton;
    public final TextView pixActionText;
    public final LinearLayout captureUpContainer;
    public final ImageButton captureUpCloseButton;
    public final TextView captureUpOrderNumber;
    public final TextView captureUpText;
    public final Button captureUpPayButton;
    public final LinearLayout topContainer;
    public final ViewPager2 bannerPager;
    public final ViewPager2 pager;
    public final TabLayout bannerTabs;
    public final RecyclerView benefitsList;
    public final RecyclerView homeList;

    private OrderFragmentBinding(View view) {
        // Cast before the lookups: a root that is not a LinearLayout throws ClassCastException
        // before any child is searched.
        this.root = (LinearLayout) view;
        this.pixAndCaptureUpContainer = find(view, R.id.orderHomePixAndCaptureUpContainer);
        this.pixContainer = find(view, R.id.orderHomePixContainer);
        this.timer = find(view, R.id.orderHomeTimer);
        this.timerText = find(view, R.id.orderHomeTimerText);
        this.pixOrderNumber = find(view, R.id.orderHomePixOrderNumber);
        this.pixQrCodeButton = find(view, R.id.orderHomePixQrCodeButton);
        this.pixCopyButton = find(view, R.id.orderHomePixCopyButton);
        this.pixActionText = find(view, R.id.orderHomePixActionText);
        this.captureUpContainer = find(view, R.id.orderHomeCaptureUpContainer);
        this.captureUpCloseButton = find(view, R.id.orderHomeCaptureUpCloseButton);
        this.captureUpOrderNumber = find(view, R.id.orderHomeCaptureUpOrderNumber);
        this.captureUpText = find(view, R.id.orderHomeCaptureUpText);
        this.captureUpPayButton = find(view, R.id.orderHomeCaptureUpPayButton);
        this.topContainer = find(view, R.id.orderHomeTopContainer);
        this.bannerPager = find(view, R.id.orderHomeBannerPager);
        // pager is an alias of bannerPager, so adapters or page callbacks set through either name
        // act on the same ViewPager2.
        this.pager = this.bannerPager;
        this.bannerTabs = find(view, R.id.orderHomeBannerTabs);
        this.benefitsList = find(view, R.id.orderHomeBenefitsList);
        this.homeList = find(view, R.id.orderHomeList);
    }

    /**
     * Searches root's descendants for id. The generic return lets each assignment pick its view
     * class, and a view of another class fails with ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name, so the message shows
            // which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static OrderFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent only supplies layout params. The explicit
        // addView below does the attaching, and parent may be null only when attachToParent is
        // false.
        View view = inflater.inflate(R.layout.fragment_order_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrderFragmentBinding bind(View view) {
        return new OrderFragmentBinding(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
