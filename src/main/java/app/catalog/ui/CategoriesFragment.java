package app.catalog.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;
import app.impulse.ParentFragmentBase;
import app.layout.CategoriesBinding;
import com.caltanor.core.R;

/**
 * Lists categories from the HomeViewModel shared through the activity.
 */
public final class CategoriesFragment extends ParentFragmentBase {

    public CategoriesBinding binding;

    public final androidx.lifecycle.P_2 viewModel;

    public CategoriesFragment() {
        super();
        // Store and factory both come from the activity, so this fragment gets the same
        // HomeViewModel instance as other fragments in that activity.
        this.viewModel = D2.d_2.g(this, ha.x_2.a(HomeViewModel.class), new ViewModelStoreLambda(this), new ViewModelFactoryLambda(this));
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        ha.k_2.f(inflater, "inflater");

        View view = l().inflate(2131558460, null, false);
        int id = R.id.recycler_view;

        // A layout without recycler_view fails here, with the resource name in the message, rather
        // than later with a bare null.
        RecyclerView recyclerView = (RecyclerView) B2.e_2.g(view, id);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            String message = "Missing required view with ID: " + resourceName;
            throw new NullPointerException(message);
        }

        ConstraintLayout root = (ConstraintLayout) view;
        CategoriesBinding binding = new CategoriesBinding(root, recyclerView);
        this.binding = binding;

        V();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        binding = this.binding;
        if (binding == null) {
            ha.k_2.m("binding");
            throw null;
        }

        RecyclerView listRecyclerView = (RecyclerView) binding.recyclerView;

        n3.a_2.a_3 shimmerConfig = new n3.a_2.a_3(listRecyclerView);
        shimmerConfig.d = 2131558462;
        shimmerConfig.a();

        HomeViewModel viewModel = (HomeViewModel) this.viewModel.getValue();
        androidx.lifecycle.t_2 categoriesList = (androidx.lifecycle.u_2) viewModel.allMixes.getValue();
        androidx.fragment.app.J_2 viewLifecycleOwner = s();

        // Every emission goes through CategoriesListLambda. An empty list keeps whatever the list
        // already shows.
        ObserverWrapper wrapper = new ObserverWrapper(new CategoriesListLambda(this));
        categoriesList.e(viewLifecycleOwner, wrapper);

        // The binding is read again and must still be set, otherwise this throws.
        binding = this.binding;
        if (binding == null) {
            ha.k_2.m("binding");
            throw null;
        }

        return (ConstraintLayout) binding.root;
    }
}
