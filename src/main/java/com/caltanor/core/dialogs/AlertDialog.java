package com.caltanor.core.dialogs;

import android.content.Context;

/**
 * Holder of the dialog builder whose parameters the screens fill field by field
 * (builder.params.mTitle = ...).
 */
public final class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder extends androidx.appcompat.app.AlertDialog.Builder {
        public final AlertController.AlertParams params = new AlertController.AlertParams();

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }

        /** The parameters written so far go to the library builder, then the dialog is made. */
        @Override
        public androidx.appcompat.app.AlertDialog create() {
            params.applyTo(this);
            return super.create();
        }
    }
}
