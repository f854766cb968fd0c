/*
 * Switches the products recycler between the suggestions view and a loading skeleton, driven by a
 * Boolean. True hides the suggestion container, shows the recycler, hides any earlier skeleton and
 * shows a new one that loads item_mix_shimmer over the recycler's current adapter. False hides the
 * skeleton and sets the activity's firstRun flag. The skeleton is kept in the activity's
 * searchAdapter field, so each later call can hide the one shown before it.
 */
package app.products.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.activities.ProductsSearchActivity;

import kotlin.jvm.functions.Function1;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import kotlin.Unit;
import views.binding.ProductsSearchBinding;

public final class SuggestionVisibilityToggle extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public SuggestionVisibilityToggle(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws a NullPointerException when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ProductsSearchActivity productsSearchActivity = this.activity;
        if (booleanValue) {
            ProductsSearchBinding productsSearchBinding = productsSearchActivity.binding;
            if (productsSearchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = productsSearchBinding.suggestionContainer;
            Intrinsics.checkNotNullExpressionValue(view, "suggestionContainer");
            view.setVisibility(8);
            ProductsSearchBinding productsSearchBinding2 = productsSearchActivity.binding;
            if (productsSearchBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = productsSearchBinding2.productsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(view2, "productsRecyclerView");
            view2.setVisibility(0);
            RecyclerViewSkeletonScreen shimmerLayout2 = productsSearchActivity.searchAdapter;
            if (shimmerLayout2 != null) {
                // Every true call builds another skeleton, so the previous one is hidden first.
                shimmerLayout2.hide();
            }
            ProductsSearchBinding productsSearchBinding3 = productsSearchActivity.binding;
            if (productsSearchBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerViewSkeletonScreen.Builder recyclerViewBuilder = new RecyclerViewSkeletonScreen.Builder(productsSearchBinding3.productsRecyclerView);
            ProductsSearchBinding productsSearchBinding4 = productsSearchActivity.binding;
            if (productsSearchBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter is read at this moment and may be null before ProductsListUpdater
            // installs one; an adapter installed afterwards is not seen by this skeleton.
            recyclerViewBuilder.adapter(productsSearchBinding4.productsRecyclerView.getAdapter());
            recyclerViewBuilder.load(com.caltanor.core.R.layout.item_mix_shimmer);
            // The shown skeleton is stored so that the false branch, or the next true call, can
            // hide it.
            productsSearchActivity.searchAdapter = recyclerViewBuilder.show();
        } else {
            RecyclerViewSkeletonScreen shimmerLayout3 = productsSearchActivity.searchAdapter;
            if (shimmerLayout3 != null) {
                shimmerLayout3.hide();
            }
            // firstRun is only ever set to true here; the false branch does not change the
            // visibility of the suggestion container or the recycler.
            productsSearchActivity.firstRun = true;
        }
        return Unit.INSTANCE;
    }
}
