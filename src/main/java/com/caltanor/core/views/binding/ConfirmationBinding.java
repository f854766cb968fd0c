/*
 * Holds typed references to the views of the confirmation layout, so the screen reads them as
 * fields instead of looking each one up by id. The inflate methods build the layout, attach it if
 * asked, and hand the root to bind. Bind looks up every child by id and passes the views to the
 * constructor in declaration order. A missing view stops binding with an exception that names the
 * id.
 */
package com.caltanor.core.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the order confirmation screen (ConfirmationActivity, layout activity_confirmation).
 * addressText carries the market's pickup reminder or the antifraud analysis message; nextDayAlert
 * the next-day delivery alert.
 */
public final class ConfirmationBinding implements ViewBinding {
    /**
     * The root is cast in bind; a layout whose root is not a ScrollView fails there with
     * ClassCastException.
     */
    public final ScrollView rootView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView addressText;
    public final TextView nextDayAlert;
    public final LinearLayout pixContainer;
    public final TextView pixCodeText;
    public final Button copyPixButton;
    public final Button showPixQrButton;
    public final Button picPayButton;
    public final Button backButton;

    public ConfirmationBinding(ScrollView rootView, TextView titleText, TextView messageText, TextView addressText, TextView nextDayAlert, LinearLayout pixContainer, TextView pixCodeText, Button copyPixButton, Button showPixQrButton, Button picPayButton, Button backButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.addressText = addressText;
        this.nextDayAlert = nextDayAlert;
        this.pixContainer = pixContainer;
        this.pixCodeText = pixCodeText;
        this.copyPixButton = copyPixButton;
        this.showPixQrButton = showPixQrButton;
        this.picPayButton = picPayButton;
        this.backButton = backButton;
    }

    /**
     * The unchecked cast lets one lookup serve every view type. A view of the wrong type fails
     * only where the result is assigned to a typed constructor parameter in bind.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its readable resource name, so the message
            // shows which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static ConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false even when attaching is requested, and
        // the root is added below. This way bind always receives the layout's own root rather than
        // the parent, which inflating with attach true would return.
        View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
        // When attachToParent is true, parent must not be null; the one-argument inflate passes
        // null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmationBinding bind(View root) {
        // The lookups must follow the constructor's parameter order. Swapping two ids of the same
        // view type would silently swap the fields.
        return new ConfirmationBinding((ScrollView) root, find(root, R.id.confirmationTitleText), find(root, R.id.confirmationMessageText), find(root, R.id.confirmationAddressText), find(root, R.id.confirmationNextDayAlert), find(root, R.id.confirmationPixContainer), find(root, R.id.confirmationPixCodeText), find(root, R.id.confirmationCopyPixButton), find(root, R.id.confirmationShowPixQrButton), find(root, R.id.confirmationPicPayButton), find(root, R.id.confirmationBackButton));
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
