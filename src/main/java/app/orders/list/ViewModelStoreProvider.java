/*
 * Supplies the host activity's view model store, not the fragment's own, so the OrdersViewModel
 * outlives the fragment and is shared with other fragments of that activity.
 */
package app.orders.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Fragment fragment = this.fragment;
        final ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        // Fails fast with a message naming the expression if the store is null.
        Intrinsics.checkNotNullExpressionValue((Object) viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
