/*
 * Shows the list of categories from a HomeViewModel that is resolved lazily against the host
 * activity's store and default factory, so this fragment works on the activity-scoped instance.
 * onCreateView builds the binding and puts a skeleton placeholder on the list. It then observes
 * allMixes for the view's lifetime through ObserverWrapper and CategoriesListLambda, which
 * installs the real adapter once a non-empty list arrives.
 */
package app.catalog.ui;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;
import app.impulse.ParentFragmentBase;
import views.binding.CategoriesBinding;
import androidx.viewbinding.ViewBindings;
import com.caltanor.core.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;

public final class CategoriesFragment extends ParentFragmentBase {

    public CategoriesBinding binding;

    /**
     * Resolved on the first getValue, which runs requireActivity through the store and factory
     * lambdas, so it must not be read before the fragment is attached.
     */
    public final ViewModelLazy viewModel;

    public CategoriesFragment() {
        super();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreLambda(this), new ViewModelFactoryLambda(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        ha.k_2.f(inflater, "inflater");

        View view = getLayoutInflater().inflate(2131558460, null, false);
        int id = R.id.recycler_view;

        // A missing recycler_view in the inflated layout fails at once, with the resource name in
        // the exception message.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            String message = "Missing required view with ID: " + resourceName;
            throw new NullPointerException(message);
        }

        ConstraintLayout root = (ConstraintLayout) view;
        CategoriesBinding binding = new CategoriesBinding(root, recyclerView);
        this.binding = binding;

        // requireActivity throws IllegalStateException when the fragment has no activity, so the
        // rest of the setup only runs while attached.
        requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));

        binding = this.binding;
        if (binding == null) {
            ha.k_2.m("binding");
            throw null;
        }

        RecyclerView listRecyclerView = (RecyclerView) binding.recyclerView;

        // The skeleton wraps the same recycler that CategoriesListLambda later gives its adapter.
        RecyclerViewSkeletonScreen.Builder shimmerConfig = new RecyclerViewSkeletonScreen.Builder(listRecyclerView);
        shimmerConfig.load(2131558462);
        shimmerConfig.show();

        HomeViewModel viewModel = (HomeViewModel) this.viewModel.getValue();
        LiveData categoriesList = (MutableLiveData) viewModel.allMixes.getValue();
        // Observing with the view lifecycle owner rather than the fragment makes callbacks stop
        // with the view, while the fragment itself may live on.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        ObserverWrapper wrapper = new ObserverWrapper(new CategoriesListLambda(this));
        categoriesList.observe(viewLifecycleOwner, wrapper);

        binding = this.binding;
        if (binding == null) {
            ha.k_2.m("binding");
            throw null;
        }

        return (ConstraintLayout) binding.root;
    }
}
