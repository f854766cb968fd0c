package com.caltanor.core.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The dialog parameters the screens fill field by field before the dialog is created (the
 * shrunk code wrote them straight into AlertDialog.Builder's private AlertParams). Builder.create()
 * hands them to the library builder's setters.
 */
public final class AlertController {
    private AlertController() {
    }

    public static final class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        /** The message under the name some screens use. */
        public CharSequence message;
        public View mView;
        /** The custom view under the name some screens use. */
        public View view;
        public View mCustomTitleView;
        public Drawable mIcon;
        public boolean mCancelable = true;
        public CharSequence[] mItems;
        public DialogInterface.OnClickListener mOnClickListener;

        public void applyTo(androidx.appcompat.app.AlertDialog.Builder builder) {
            if (mTitle != null) {
                builder.setTitle(mTitle);
            }
            if (mCustomTitleView != null) {
                builder.setCustomTitle(mCustomTitleView);
            }
            if (mMessage != null) {
                builder.setMessage(mMessage);
            } else if (message != null) {
                builder.setMessage(message);
            }
            if (mIcon != null) {
                builder.setIcon(mIcon);
            }
            if (mView != null) {
                builder.setView(mView);
            } else if (view != null) {
                builder.setView(view);
            }
            if (mItems != null) {
                builder.setItems(mItems, mOnClickListener);
            }
            builder.setCancelable(mCancelable);
        }
    }
}
