// Stand-in for ScrollingPagerIndicator's RecyclerViewAttacher (ru.tinkoff.scrollingpagerindicator, not served): the members the app calls.
package ru.tinkoff.scrollingpagerindicator;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Ties a ScrollingPagerIndicator to a horizontal RecyclerView: one dot per item. */
public class RecyclerViewAttacher {
    private ScrollingPagerIndicator indicator;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.AdapterDataObserver dataObserver;

    public RecyclerViewAttacher() {
    }

    public void attachToPager(ScrollingPagerIndicator indicator, RecyclerView pager) {
        this.indicator = indicator;
        this.recyclerView = pager;
        this.adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Set the adapter before attaching the indicator");
        }
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update();
            }
        };
        adapter.registerAdapterDataObserver(dataObserver);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateCurrent();
            }
        };
        pager.addOnScrollListener(scrollListener);
        update();
    }

    public void detachFromPager() {
        if (adapter != null && dataObserver != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (recyclerView != null && scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        adapter = null;
        recyclerView = null;
        indicator = null;
    }

    private void update() {
        if (indicator == null || adapter == null) {
            return;
        }
        indicator.setDotCount(adapter.getItemCount());
        updateCurrent();
    }

    private void updateCurrent() {
        if (indicator == null || recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int position = RecyclerView.NO_POSITION;
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) manager;
            position = linear.findFirstCompletelyVisibleItemPosition();
            if (position == RecyclerView.NO_POSITION) {
                position = linear.findFirstVisibleItemPosition();
            }
        } else if (recyclerView.getChildCount() > 0) {
            View first = recyclerView.getChildAt(0);
            position = recyclerView.getChildAdapterPosition(first);
        }
        if (position != RecyclerView.NO_POSITION) {
            // Only a whole item index is set, the first item shown entirely or else the first one
            // partly shown, so the dots jump from one to the next. The library's attacher also
            // reports how far the list has scrolled between two items, so its dots slide as the
            // list scrolls.
            indicator.setCurrentPosition(position);
        }
    }
}
