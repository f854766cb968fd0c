/*
 * Triggers one follow-up search from a grid of search results, the first time the endless-scroll
 * base asks for more after the activity's firstRun flag is set. That call clears the flag, marks
 * the search as finished, advances the view model's search mode and searches again with the
 * current mixes. Any later page request does nothing until firstRun is set again.
 */
package app.products.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.SearchViewModel;

import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.collections.EmptyList;

import app.paging.EndlessScrollListener;

public final class ProductsEndlessScrollListener extends EndlessScrollListener {
   public final ProductsSearchActivity activity;

   public ProductsEndlessScrollListener(ProductsSearchActivity activity, RecyclerView.LayoutManager layoutManager) {
      // The cast means the list must use a GridLayoutManager; any other layout manager throws
      // ClassCastException here.
      super((GridLayoutManager) layoutManager);
      this.activity = activity;
   }

   @Override
   public final void onLoadMore(int page) {
      ProductsSearchActivity activity = this.activity;
      if (activity.firstRun) {
         activity.firstRun = false;
         SearchViewModel viewModel = activity.getSearchViewModel();
         List<Mix> mixes = (List) activity.getSearchViewModel().getMixes().getValue();
         // With no mixes loaded yet, the search gets an empty list rather than null.
         List currentMixes = mixes == null ? EmptyList.INSTANCE : mixes;
         ((MutableLiveData) viewModel.searchFinished.getValue()).setValue(Boolean.TRUE);
         viewModel.searchMode++;
         SearchViewModel.search(viewModel, null, currentMixes, 1);
      }
   }
}
