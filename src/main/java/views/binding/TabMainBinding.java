/*
 * Inflates or wraps one bottom tab's layout and exposes its root RelativeLayout with the icon and
 * title children. inflate builds the view and hands it to bind, which finds the two children.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of one bottom tab (layout tab_main): icon over title.
 */
public final class TabMainBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView title;

    private TabMainBinding(RelativeLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Inflates with attachToParent false and adds the view itself only when asked, so parent may
     * be null only when attachToParent is false.
     */
    public static TabMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tab_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TabMainBinding bind(View view) {
        ImageView icon = ViewBindings.findChildViewById(view, R.id.tabIcon);
        TextView title = ViewBindings.findChildViewById(view, R.id.tabTitle);
        if (icon == null || title == null) {
            // When both views are missing, icon is checked first, so the message names tabIcon.
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(icon == null ? R.id.tabIcon : R.id.tabTitle));
        }
        // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
        // here with a ClassCastException.
        return new TabMainBinding((RelativeLayout) view, icon, title);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
