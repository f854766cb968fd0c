/*
 * Holds a chat day header's views: the root TextView, passed to the superclass, and the TextView
 * that shows the date.
 */
package app.dates;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding: chat day header */
public class DateHeaderBinding extends textviews.TextViewBinding implements ViewBinding {
    public final TextView dateText;

    public DateHeaderBinding(TextView root, TextView dateText) {
        super(root);
        this.dateText = dateText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
