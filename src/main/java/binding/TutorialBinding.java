/*
 * Inflates the tutorial layout and finds its views by id, keeping them in final fields. inflate
 * never lets the inflater attach; it adds the root to the parent itself when asked. bind looks up
 * each required view and fails with the resource name of the first one that is absent. getRoot
 * returns the root already cast to ConstraintLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the tutorial screen (TutorialAppActivity, layout activity_tutorial_app).
 */
public final class TutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout headerView;
    public final Button nextButton;
    public final TextView skipButton;
    public final TabLayout tabLayout;
    public final TextView descriptionText;
    public final ViewPager2 viewPager;

    public TutorialBinding(ConstraintLayout rootView, FrameLayout headerView, Button nextButton, TextView skipButton, TabLayout tabLayout, TextView descriptionText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.tabLayout = tabLayout;
        this.descriptionText = descriptionText;
        this.viewPager = viewPager;
    }

    /**
     * Finds a descendant by id and casts it to the type the call site expects, so a wrong type
     * only fails as a ClassCastException where the result is used. A missing id throws a
     * NullPointerException naming the resource.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static TutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to true would return parent instead of the layout root, so this
     * inflates unattached and adds the root by hand. That way bind always gets the layout root. If
     * attachToParent is true, parent must not be null.
     */
    public static TutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tutorial_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run left to right, so the first missing id in that order is the one reported. Fields
     * are filled positionally: nextButton comes from dividerView_339, skipButton from
     * textView_443, descriptionText from imageTitle. If the layout root is not a ConstraintLayout,
     * the cast throws.
     */
    public static TutorialBinding bind(View root) {
        return new TutorialBinding((ConstraintLayout) root, find(root, R.id.frameLayout_19a), find(root, R.id.dividerView_339), find(root, R.id.textView_443), find(root, R.id.tabs), find(root, R.id.imageTitle), find(root, R.id.viewPager_513));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
