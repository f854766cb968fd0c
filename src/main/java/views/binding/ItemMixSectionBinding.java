/*
 * Plain holder for a mix carousel section whose views are passed in already found: a grid pager
 * and a list pager, each a RecyclerView with its own AnyViewIndicator, under a ConstraintLayout
 * root.
 */
package views.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.kingfisher.easyviewindicator.AnyViewIndicator;

import androidx.viewbinding.ViewBinding;

/** View binding: mix carousel section */
public final class ItemMixSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AnyViewIndicator gridCircleIndicator;
    public final RecyclerView gridViewPager;
    public final AnyViewIndicator listCircleIndicator;
    public final RecyclerView listViewPager;
    /** The root, under the name the sectioned adapter reads. */
    public final ConstraintLayout rootLayout;


    /**
     * rootLayout gets the same object as root, not a separate view, so the two fields always refer
     * to one layout.
     */
    public ItemMixSectionBinding(ConstraintLayout root, AnyViewIndicator gridCircleIndicator, RecyclerView gridViewPager, AnyViewIndicator listCircleIndicator, RecyclerView listViewPager) {
        this.root = root;
        this.rootLayout = root;
        this.gridCircleIndicator = gridCircleIndicator;
        this.gridViewPager = gridViewPager;
        this.listCircleIndicator = listCircleIndicator;
        this.listViewPager = listViewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
