package com.caltanor.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of MaintenanceActivity's layout: the root, the title and the message (the warning
 * image is only checked for presence and not kept).
 */
public final class ActivityMaintenanceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleTextView;
    public final TextView messageTextView;

    public ActivityMaintenanceBinding(ConstraintLayout rootView, TextView titleTextView, TextView messageTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.messageTextView = messageTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
