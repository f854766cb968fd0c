/*
 * Binds the order detail layout to 27 typed fields, so screen code can reach its header texts, Pix
 * payment area, capture-up prompt, action buttons and item list directly. inflate creates the
 * layout view and passes it to bind, which only calls the private constructor. The constructor
 * does every lookup itself: it casts the root and fetches 26 children through find.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;
import com.caltanor.core.views.SpinnerView;

/**
 * View binding of the order detail screen (layout activity_order_detail). totalText holds the Pix
 * code that the copy action puts on the clipboard.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView orderNumberText;
    public final TextView statusText;
    public final TextView deliveryText;
    public final TextView addressText;
    public final TextView paymentText;
    public final TextView priceText;
    public final TextView levelText;
    public final LinearLayout pixContainer;
    public final View timer;
    public final TextView timerText;
    public final TextView pixHowToPayText;
    public final Button pixButton;
    public final LinearLayout copyCodeContainer;
    public final TextView totalText;
    public final Button copyButton;
    public final LinearLayout paymentNotConcludedContainer;
    public final LinearLayout captureUpContainer;
    public final TextView captureUpText;
    public final Button denyButton;
    public final Button acceptButton;
    public final Button rescheduleButton;
    public final Button editButton;
    public final ImageButton optionsButton;
    public final RecyclerView listView;
    public final SpinnerView activityIndicator;

    /**
     * Private, so the only ways in are bind and inflate, and each binding comes from one root
     * view. Construction stops at the first absent id with a NullPointerException, so no
     * half-filled binding is returned.
     */
    private ActivityOrderDetailBinding(View root) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) root;
        this.toolbar = find(root, R.id.orderDetailToolbar);
        this.orderNumberText = find(root, R.id.orderDetailNumberText);
        this.statusText = find(root, R.id.orderDetailStatusText);
        this.deliveryText = find(root, R.id.orderDetailDeliveryText);
        this.addressText = find(root, R.id.orderDetailAddressText);
        this.paymentText = find(root, R.id.orderDetailPaymentText);
        this.priceText = find(root, R.id.orderDetailPriceText);
        this.levelText = find(root, R.id.orderDetailLevelText);
        this.pixContainer = find(root, R.id.orderDetailPixContainer);
        // Kept as a plain View, so only View methods such as visibility changes are available
        // without a cast.
        this.timer = find(root, R.id.orderDetailTimer);
        this.timerText = find(root, R.id.orderDetailTimerText);
        this.pixHowToPayText = find(root, R.id.orderDetailPixHowToPayText);
        this.pixButton = find(root, R.id.orderDetailPixButton);
        this.copyCodeContainer = find(root, R.id.orderDetailCopyCodeContainer);
        // The field name differs from the id: totalText is bound to the Pix code text, not to a
        // price total.
        this.totalText = find(root, R.id.orderDetailPixCodeText);
        this.copyButton = find(root, R.id.orderDetailCopyButton);
        this.paymentNotConcludedContainer = find(root, R.id.orderDetailPaymentNotConcludedContainer);
        this.captureUpContainer = find(root, R.id.orderDetailCaptureUpContainer);
        this.captureUpText = find(root, R.id.orderDetailCaptureUpText);
        this.denyButton = find(root, R.id.orderDetailDenyButton);
        this.acceptButton = find(root, R.id.orderDetailAcceptButton);
        this.rescheduleButton = find(root, R.id.orderDetailRescheduleButton);
        this.editButton = find(root, R.id.orderDetailEditButton);
        this.optionsButton = find(root, R.id.orderDetailOptionsButton);
        this.listView = find(root, R.id.orderDetailListView);
        this.activityIndicator = find(root, R.id.orderDetailActivityIndicator);
    }

    /**
     * Generic so that each assignment infers its own target type. The cast is unchecked, so a
     * mismatch between an id and a field type shows up as a ClassCastException at that assignment
     * rather than here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate still lets a non-null parent supply layout params; the view joins
     * parent only when attachToParent is true.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view that holds these ids, not only one produced by inflate.
     */
    public static ActivityOrderDetailBinding bind(View root) {
        return new ActivityOrderDetailBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
