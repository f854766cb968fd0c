/*
 * Supplies the host activity's ViewModelStore to a ViewModelLazy. View models resolved through it
 * are therefore scoped to the activity and shared by fragments that use the same store, rather
 * than living only as long as one fragment.
 */
package app.catalog.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        ha.k_2.e(store, "requireActivity().viewModelStore");
        return store;
    }
}
