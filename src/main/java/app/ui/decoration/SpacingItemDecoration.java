/*
 * Snaps a scrolling list to page boundaries of itemsPerPage items. After a drag, findSnapView
 * picks the laid-out child whose adapter position starts a page and lies nearest the start edge,
 * and calculateDistanceToFinalSnap turns its offset into the scroll still needed. After a fling,
 * findTargetSnapPosition picks the next or the current page start by the sign of the velocity. All
 * three share one OrientationHelper cached per layout manager.
 */
package app.ui.decoration;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Pages a horizontal product carousel by whole pages of itemsPerPage items (6 in the grid, 2 in
 * the list, as the page indicators count them): a scroll settles with the first item of a page at
 * the start edge, and a fling moves one page.
 */
public final class SpacingItemDecoration extends SnapHelper {
    public final int itemsPerPage;
    private OrientationHelper helper;
    private RecyclerView.LayoutManager helperOwner;

    public SpacingItemDecoration(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    /** Snaps the given carousel from now on. */
    public final void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /**
     * Rebuilds the helper when none exists or the layout manager changed, so a list given a new
     * layout manager is never measured with the old one's helper.
     */
    private OrientationHelper helperFor(RecyclerView.LayoutManager layoutManager) {
        if (this.helper == null || this.helperOwner != layoutManager) {
            this.helper = layoutManager.canScrollHorizontally()
                    ? OrientationHelper.createHorizontalHelper(layoutManager)
                    : OrientationHelper.createVerticalHelper(layoutManager);
            this.helperOwner = layoutManager;
        }
        return this.helper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] distance = new int[2];
        OrientationHelper orientation = helperFor(layoutManager);
        // Positive when the child starts past the padded start edge, so scrolling forward by it
        // brings the child flush; only the scrolling axis gets a value, and the other stays 0.
        int offset = orientation.getDecoratedStart(targetView) - orientation.getStartAfterPadding();
        if (layoutManager.canScrollHorizontally()) {
            distance[0] = offset;
        } else {
            distance[1] = offset;
        }
        return distance;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientation = helperFor(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int position = layoutManager.getPosition(child);
            // Children inside a page are skipped, so with itemsPerPage 6 only positions 0, 6, 12
            // and so on can be chosen; null results when none of them is laid out.
            if (position % this.itemsPerPage != 0) {
                continue;
            }
            int distance = Math.abs(orientation.getDecoratedStart(child) - orientation.getStartAfterPadding());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0 || layoutManager.getChildCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        OrientationHelper orientation = helperFor(layoutManager);
        // The page of the child nearest the start edge.
        View first = null;
        int firstStart = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int start = orientation.getDecoratedStart(child);
            if (start < firstStart) {
                firstStart = start;
                first = child;
            }
        }
        int page = layoutManager.getPosition(first) / this.itemsPerPage;
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        int target = (velocity > 0 ? page + 1 : page) * this.itemsPerPage;
        // Only a positive velocity moves a page forward. The target is capped at the last item and
        // rounded down to a page start: with 6 per page and 11 items, a forward fling from
        // position 8 gives 12, capped to 10, then 6.
        return Math.min(target, itemCount - 1) - Math.min(target, itemCount - 1) % this.itemsPerPage;
    }
}
