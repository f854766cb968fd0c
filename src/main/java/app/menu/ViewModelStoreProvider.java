/*
 * Supplies the host activity's ViewModelStore, so a ViewModel resolved through it lives in the
 * activity scope, is shared with other fragments of that activity, and outlives this fragment.
 * Invoking it while detached throws from requireActivity.
 */
package app.menu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
