/*
 * Keeps the fragment's pendingIndex equal to the last page ViewPager2 reports as selected, so
 * swiping to the third page stores 2.
 */
package app.catalog.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OrderPaymentFragment fragment;

    public PageChangeListener(OrderPaymentFragment orderPaymentFragment) {
        this.fragment = orderPaymentFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.pendingIndex = position;
    }
}
