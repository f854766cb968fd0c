/*
 * Shows a maintenance screen with a title, a message and a warning image. onCreate inflates the
 * layout, requires all three views, and binds the title and message views. onStart then copies the
 * title and message fields into those views. When only one of the two is set, the other view is
 * given an empty string. When neither is set, the views keep their text from the layout.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltanor.core.databinding.ActivityMaintenanceBinding;
import com.caltanor.core.R;

import app.viewbinding.BindingUtils;
import login2.BackAwareActivity;

public final class MaintenanceActivity extends BackAwareActivity {

    /**
     * Both fields are final and initialised to null, and onStart reads them.
     */
    public final String title = null;
    public final String message = null;
    public ActivityMaintenanceBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View viewInflated = getLayoutInflater().inflate(2131558576, null, false);
        // Set before each lookup so that the failure message reports the view that was missing.
        // The warning image is checked but not bound.
        int id = R.id.titleTextView;

        TextView textViewTitle = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.titleTextView);
        if (textViewTitle != null) {
            id = R.id.messageTextView;
            TextView textViewMessage = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.messageTextView);
            if (textViewMessage != null) {
                id = R.id.warningImageView;
                if (((ImageView) BindingUtils.findViewByIdDeep(viewInflated, R.id.warningImageView)) != null) {

                    // Created only when all three views exist; onStart depends on it.
                    binding = new ActivityMaintenanceBinding((ConstraintLayout)viewInflated, textViewTitle, textViewMessage);
                    setContentView(viewInflated);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = viewInflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        String message = this.message;
        String str = this.title;

        // Texts are written only when at least one of the two fields is non-null.
        if (str != null || message != null) {
            TextView textView = (TextView) binding.titleTextView;
            // Replacing null with an empty string clears the view instead of leaving its layout
            // text.
            if (str == null) {
                str = "";
            }
            textView.setText(str);

            TextView textView1 = (TextView) binding.messageTextView;
            if (message == null) {
                message = "";
            }
            textView1.setText(message);
        }
    }
}
