package app.catalog.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the activity's store, so view models obtained with it outlive the fragment and are
 * shared across the activity.
 */
public final class ViewModelStoreLambda extends ha.l_2 implements ga.a_2 {

    public final androidx.fragment.app.l_2 fragment;

    public ViewModelStoreLambda(androidx.fragment.app.l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.V();
        ViewModelStore store = activity.getViewModelStore();
        ha.k_2.e(store, "requireActivity().viewModelStore");
        return store;
    }
}
