/*
 * Completion for a next-page load started by OffersScrollListener. It hides the loading-offers
 * indicator, invalidates the recycler and scrolls near the position that triggered the load. It
 * then clears the fragment's isLoading flag so another page may be requested.
 */
package app.crm.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.views.SpinnerView;

import views.binding.SpinnerListBinding;

public final class OffersScrollAction extends Lambda implements Function0 {
    /**
     * Position that onLoadMore reported when this load was triggered.
     */
    public final int $position;
    public final OffersFragment this$0;

    public OffersScrollAction(OffersFragment offersFragment, int position) {
        super(0);
        this.this$0 = offersFragment;
        this.$position = position;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        OffersFragment offersFragment = this.this$0;
        SpinnerListBinding spinnerListBinding = offersFragment.binding;
        if (spinnerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpinnerView loadingOffersIndicator = (SpinnerView) spinnerListBinding.rightImage;
        Intrinsics.checkNotNullExpressionValue(loadingOffersIndicator, "loadingOffersIndicator");
        loadingOffersIndicator.setVisibility(8);
        OffersFragment offersFragment2 = this.this$0;
        SpinnerListBinding spinnerListBinding2 = offersFragment2.binding;
        if (spinnerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) spinnerListBinding2.actionView).invalidate();
        // Example: a load triggered at position 20 scrolls to position 17 once the rebuilt adapter
        // is in place.
        OffersFragment offersFragment3 = this.this$0;
        SpinnerListBinding spinnerListBinding3 = offersFragment3.binding;
        if (spinnerListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keeps a few of the previously visible items on screen after the next page arrives
        ((RecyclerView) spinnerListBinding3.actionView).scrollToPosition(this.$position - 3);
        // isLoading is cleared last, after the view updates, so onLoadMore stays blocked until
        // this page has been shown.
        this.this$0.isLoading = false;
        return Unit.INSTANCE;
    }
}
