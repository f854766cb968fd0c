/*
 * Binds the help screen layout to typed view references. inflate creates the layout and hands it
 * to bind, which looks up each view by id and throws when any required one is absent; only then
 * does the constructor store the views. The help text view is kept under three field names and the
 * tab layout under two, and each group refers to one shared view.
 */
package app.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the help screen (HelpActivity, layout activity_help). content and textView are
 * names for the help text, tabs for the tab layout of the in-app messages.
 */
public final class HelpBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView helpTextView;
    public final TextView content;
    public final TextView textView;
    public final TabLayout tabLayout;
    public final TabLayout tabs;

    public HelpBinding(RelativeLayout rootView, TextView helpTextView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.helpTextView = helpTextView;
        this.content = helpTextView;
        this.textView = helpTextView;
        this.tabLayout = tabLayout;
        this.tabs = tabLayout;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static HelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added by hand afterwards, so bind sees the
        // same view either way. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpBinding bind(View root) {
        find(root, R.id.close); // required by the layout, not kept
        find(root, R.id.toolbar); // required by the layout, not kept
        find(root, R.id.topBar); // required by the layout, not kept
        // The cast assumes the layout's root element is a RelativeLayout.
        return new HelpBinding((RelativeLayout) root, find(root, R.id.help_text_view), find(root, R.id.inAppMessagesTabLayout));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
