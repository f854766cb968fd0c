/*
 * Subclass that passes its five views up to CustomReviewDialogBinding and also keeps them in its
 * own fields of the same names. Code that reads either type therefore sees the same objects.
 */
package views.binding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the custom review dialog (CustomReviewDialog): close and next buttons, page tabs and the question pager.
 */
public final class CustomReviewBinding extends CustomReviewDialogBinding {
    public final ConstraintLayout root;

    public final Button closeButton;

    public final Button nextButton;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public CustomReviewBinding(ConstraintLayout root, Button closeButton, Button nextButton, TabLayout tabLayout, ViewPager2 viewPager) {
        // The superclass is filled first, as Java requires. The subclass fields then hide the
        // inherited ones, so which field a reference reads depends on its static type, though both
        // hold the same view.
        super(root, closeButton, nextButton, tabLayout, viewPager);
        this.root = root;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
