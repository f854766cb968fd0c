/*
 * Inflates or wraps the main menu layout and keeps the root plus three of its child views. inflate
 * loads the layout and hands it to bind. bind checks that seven child ids exist, throwing on the
 * first missing one, before it builds the binding from the root and three of those children.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the main menu screen (MainMenuActivity, layout activity_main_menu).
 */
public final class ActivityMainMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TabLayout bottomTabMenu;
    public final RecyclerView menuList;
    public final TextView greetingText;

    public ActivityMainMenuBinding(ConstraintLayout rootView, TabLayout bottomTabMenu, RecyclerView menuList, TextView greetingText) {
        this.rootView = rootView;
        this.bottomTabMenu = bottomTabMenu;
        this.menuList = menuList;
        this.greetingText = greetingText;
    }

    /**
     * Looks up the id among root's children and fails with the id's resource name when it is
     * absent. The cast to T is unchecked, so a view of the wrong class surfaces as a
     * ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static ActivityMainMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a non-null parent still supplies layout params, and adds
        // the view to parent afterwards only when asked.
        View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainMenuBinding bind(View root) {
        find(root, R.id.textView_1c5); // required by the layout, not kept
        find(root, R.id.constraintLayout_3c6); // required by the layout, not kept
        find(root, R.id.toolbar); // required by the layout, not kept
        find(root, R.id.toolbarLayout); // required by the layout, not kept
        // The root itself must be a ConstraintLayout, or this cast throws.
        return new ActivityMainMenuBinding((ConstraintLayout) root, find(root, R.id.bottomTabMenu), find(root, R.id.menuList), find(root, R.id.greetingText));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
