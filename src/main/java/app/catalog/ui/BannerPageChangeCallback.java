/*
 * Each time a ViewPager2 page is selected, its index is written to the owning fragment's
 * pendingIndex, replacing any earlier value.
 */
package app.catalog.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OrderFragment owner;

    public BannerPageChangeCallback(OrderFragment orderFragment) {
        super();
        this.owner = orderFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        owner.pendingIndex = position;
    }
}
