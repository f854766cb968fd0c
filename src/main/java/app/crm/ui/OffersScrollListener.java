/*
 * Endless-scroll listener for OffersFragment's grid. When the EndlessScrollListener base calls
 * onLoadMore, it requests the next page unless one is already pending.
 */
package app.crm.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.EndlessScrollListener;
import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.views.SpinnerView;

import views.binding.SpinnerListBinding;

public final class OffersScrollListener extends EndlessScrollListener {
    public final OffersFragment this$0;

    public OffersScrollListener(OffersFragment offersFragment, RecyclerView.LayoutManager layoutManager) {
        // The cast requires a GridLayoutManager, which addOffers and addProducts install on the
        // recycler before creating this listener.
        super((GridLayoutManager) layoutManager);
        this.this$0 = offersFragment;
    }

    @Override // app.paging.EndlessScrollListener
    public final void onLoadMore(int position) {
        OffersFragment offersFragment = this.this$0;
        if (offersFragment.isLoading) {
            return;
        }
        // page rises before loadOffers reads it: page 1 becomes 2 and page 2 is requested.
        // isLoading is set before the call, and OffersScrollAction clears it when the load
        // completes.
        offersFragment.page++;
        SpinnerListBinding spinnerListBinding = offersFragment.binding;
        if (spinnerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpinnerView loadingOffersIndicator = (SpinnerView) spinnerListBinding.rightImage;
        Intrinsics.checkNotNullExpressionValue(loadingOffersIndicator, "loadingOffersIndicator");
        loadingOffersIndicator.setVisibility(0);
        offersFragment.isLoading = true;
        offersFragment.loadOffers(false, new OffersScrollAction(offersFragment, position));
    }
}
