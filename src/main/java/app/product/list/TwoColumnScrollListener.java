/*
 * Updates a page indicator once a two-column grid settles, turning the last completely visible
 * item position into a page number.
 */
package app.product.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TwoColumnScrollListener extends RecyclerView.OnScrollListener {
    public final AnyViewIndicator indicator;

    public TwoColumnScrollListener(AnyViewIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Requires a GridLayoutManager; with none attached, the position defaults to 0, and so
            // does the indicator page.
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItem = gridLayoutManager != null
                    ? gridLayoutManager.findLastCompletelyVisibleItemPosition() : 0;

            int divValue = 2;

            int remainder = lastVisibleItem % divValue;
            // Even positions halve exactly, so 4 gives 2. Odd ones take ceil(n/2 − 1): 5 gives
            // ceil(1.5) = 2, and 1 gives ceil(−0.5), which the int cast turns into 0.
            double lastScrollPositionSum = remainder == 0
                    ? (double) lastVisibleItem / divValue
                    : Math.ceil((double) lastVisibleItem / divValue - 1);

            indicator.setCurrentPosition((int) lastScrollPositionSum);

        }
    }
}
