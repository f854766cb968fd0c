package app.paging;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Infinite scrolling for a grid: when the user scrolls within a few rows of the end of what is
 * loaded, onLoadMore is called once with the number of items loaded so far. It is called again only
 * after the list has grown (the next page arrived) and the end is near again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /** How many rows before the end the next page is asked for. */
    private static final int VISIBLE_THRESHOLD_ROWS = 5;

    public final GridLayoutManager layoutManager;
    private int previousTotalItemCount;
    private boolean waitingForItems = true;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only the user's scrolling down asks for more; a layout pass (a page arriving, the loading
        // placeholder) reports dy 0.
        if (dy <= 0) {
            return;
        }
        int totalItemCount = this.layoutManager.getItemCount();
        int lastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
        // The list was reset (a new search, or the loading placeholder rows giving way to a first
        // page shorter than them): start counting again from what is shown now.
        if (totalItemCount < this.previousTotalItemCount) {
            this.previousTotalItemCount = totalItemCount;
            this.waitingForItems = totalItemCount == 0;
        }
        // The page asked for has arrived.
        if (this.waitingForItems && totalItemCount > this.previousTotalItemCount) {
            this.waitingForItems = false;
            this.previousTotalItemCount = totalItemCount;
        }
        int threshold = VISIBLE_THRESHOLD_ROWS * this.layoutManager.getSpanCount();
        if (!this.waitingForItems && totalItemCount > 0 && lastVisibleItemPosition + threshold >= totalItemCount) {
            this.waitingForItems = true;
            onLoadMore(totalItemCount);
        }
    }

    /** Asks for the next page; position is the number of items loaded when the end came near. */
    public abstract void onLoadMore(int position);
}
