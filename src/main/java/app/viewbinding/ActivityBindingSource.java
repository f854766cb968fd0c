/*
 * Looks up views for form binding by ID directly in a host activity's view hierarchy.
 */
package app.viewbinding;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class ActivityBindingSource extends BindingSource {

    public final FragmentActivity host;

    public ActivityBindingSource(FragmentActivity host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public final <view extends View> view findView(int id) {
        // Returns null when the activity has no view with this ID.
        return host.findViewById(id);
    }
}
