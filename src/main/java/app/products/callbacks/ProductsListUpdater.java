/*
 * Responds to each new list for the search results recycler. On the first call, when the recycler
 * has no adapter yet, it installs a 3-column grid, a MixAdapter over the given list and an endless
 * scroll listener. On later calls it does not hand the new list to the adapter. It only scrolls to
 * the first position after the suggestions and notifies the range that holds the view model's
 * mixes. Separately, an empty list hides the results, shows the suggestion container and clears
 * the activity's failedBarcode.
 */
package app.products.callbacks;

import androidx.lifecycle.MutableLiveData;
import actions.ActionHandler;

import app.product.list.DisplayMode;
import app.product.list.MixAdapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import views.binding.ProductsSearchBinding;

import app.ui.handlers.ActivityActionLambda;

public final class ProductsListUpdater extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public ProductsListUpdater(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        List list = (List) obj;
        // The emptiness check is independent of the branch below. An empty first list therefore
        // still builds the adapter, and an empty later list still triggers the scroll and the
        // range update.
        boolean isEmpty2 = list.isEmpty();
        ProductsSearchActivity productsSearchActivity = this.activity;
        if (isEmpty2) {
            ProductsSearchBinding productsSearchBinding = productsSearchActivity.binding;
            if (productsSearchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = productsSearchBinding.productsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(view, "productsRecyclerView");
            view.setVisibility(8);
            ProductsSearchBinding productsSearchBinding2 = productsSearchActivity.binding;
            if (productsSearchBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = productsSearchBinding2.suggestionContainer;
            Intrinsics.checkNotNullExpressionValue(view2, "suggestionContainer");
            view2.setVisibility(0);
            // failedBarcode is the value DispatchingCallback stores from a scan result; an empty
            // result list discards it here.
            productsSearchActivity.failedBarcode = null;
        }
        ProductsSearchBinding productsSearchBinding3 = productsSearchActivity.binding;
        if (productsSearchBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A present adapter means setup has already run, so only a targeted refresh follows.
        if (productsSearchBinding3.productsRecyclerView.getAdapter() != null) {
            List list2 = (List) ((MutableLiveData) productsSearchActivity.getSearchViewModel().suggestions.getValue()).getValue();
            // A suggestions or mixes value that is still null counts as 0, so the range start and
            // length never fail on a missing value.
            int size = list2 != null ? list2.size() : 0;
            List<Mix> list3 = (List) productsSearchActivity.getSearchViewModel().getMixes().getValue();
            int mixCount = list3 != null ? list3.size() : 0;
            ProductsSearchBinding productsSearchBinding4 = productsSearchActivity.binding;
            if (productsSearchBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = productsSearchBinding4.productsRecyclerView.getLayoutManager();
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            // Only a grid manager gets the scroll. With any other manager the scroll is skipped,
            // but the range below is still notified.
            if (gridLayoutManager != null) {
                // Pending scroll to position `size` with zero offset; any pending saved anchor is dropped
                gridLayoutManager.scrollToPositionWithOffset(size, 0);
            }
            ProductsSearchBinding productsSearchBinding5 = productsSearchActivity.binding;
            if (productsSearchBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = productsSearchBinding5.productsRecyclerView.getAdapter();
            if (adapter != null) {
                // With 4 suggestions and 10 mixes, the view scrolls to position 4 and items 4
                // through 13 are marked changed; with 0 mixes, no items are marked.
                adapter.notifyItemRangeChanged(size, mixCount);
            }
        } else {
            Category empty = Category.Companion.empty();
            ProductsSearchBinding productsSearchBinding6 = productsSearchActivity.binding;
            if (productsSearchBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Without an item animator, the later range updates rebind items without change
            // animations.
            productsSearchBinding6.productsRecyclerView.setItemAnimator(null);
            ProductsSearchBinding productsSearchBinding7 = productsSearchActivity.binding;
            if (productsSearchBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 3 is the span count, so items fill three per row.
            productsSearchBinding7.productsRecyclerView.setLayoutManager(new GridLayoutManager(productsSearchActivity, 3));
            ProductsSearchBinding productsSearchBinding8 = productsSearchActivity.binding;
            if (productsSearchBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter receives the list passed to this first call; the activity is wired into
            // it through the three handler objects.
            MixAdapter mixAdapter = new MixAdapter(list, DisplayMode.GRID, empty, new ActionHandler(productsSearchActivity, 1), new ProductsSearchHandler(productsSearchActivity, i), new ActivityActionLambda(productsSearchActivity, 1), false);
            productsSearchBinding8.productsRecyclerView.setAdapter(mixAdapter);
            ProductsSearchBinding productsSearchBinding9 = productsSearchActivity.binding;
            if (productsSearchBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = productsSearchBinding9.productsRecyclerView;
            // The layout manager is read back after the grid was set just above, so the scroll
            // listener gets the grid manager rather than an earlier or null manager.
            RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
            // This branch runs only while the recycler has no adapter, and it installs one, so
            // normally only one listener is added from here.
            recyclerView.addOnScrollListener(new ProductsEndlessScrollListener(productsSearchActivity, layoutManager2));
        }
        return Unit.INSTANCE;
    }
}
