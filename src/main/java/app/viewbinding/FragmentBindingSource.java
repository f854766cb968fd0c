/*
 * Looks up views for form binding inside a fragment's root view, using the host activity as the
 * Context.
 */
package app.viewbinding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentBindingSource extends BindingSource {

    public final Fragment fragment;

    public FragmentBindingSource(Fragment fragment, FragmentActivity host) {
        super(host);
        this.fragment = fragment;
    }

    @Override
    public final <T extends View> T findView(int id) {
        View viewRef = fragment.getView();

        // A fragment has no view before it is created or after it is destroyed, so lookups then
        // return null.
        if (viewRef != null) {
            return viewRef.findViewById(id);
        }

        return null;
    }
}
