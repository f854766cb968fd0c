/*
 * Screen that lists the signed-in customer's orders. onCreateView inflates the layout and checks
 * the required views into a binding. onResume rebuilds the list wiring through setupList, then
 * either asks the API for orders or, with no customer id, posts an empty list. setupList shows a
 * skeleton placeholder and observes the view model's order list; OrdersUpdater receives each
 * update and swaps between the list and the empty state.
 */
package app.orders.list;

import api.ApiService;

import app.crm2.AnalyticsEvents;
import app.impulse.BrandSession;
import app.impulse.ParentFragmentBase;
import app.orders.OrdersViewModel;
import app.viewbinding.BindingUtils;
import app.viewmodel.ReviewDispatchLambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;

import views.binding.OrderListBinding;

import login.LoginResultHelper;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import services.AppServices;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import validation.MiscHelper;

public final class OrderListFragment extends ParentFragmentBase {
    public OrderListBinding binding;
    public RecyclerViewSkeletonScreen adapterHelper;
    /**
     * Built from the activity's store and factory, so fragments of the same activity share one
     * OrdersViewModel; it is created on the first getValue, which needs the fragment to be
     * attached.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrdersViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    @Override
    public final void onResume() {
        super.onResume();
        // setupList runs first so the skeleton is shown and the observer is attached before the
        // request starts.
        this.setupList();
        OrdersViewModel ordersViewModel = (OrdersViewModel) this.viewModel.getValue();
        ordersViewModel.getClass();
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        Intrinsics.checkNotNull(config);
        config.getBrandId();
        // Without a stored customer id no request is made; posting an empty list makes
        // OrdersUpdater show the empty view and hide the skeleton.
        if (LoginResultHelper.getCustomerId(Customer.Companion) != null) {
            ApiService api = AppServices.INSTANCE.getApiService();
            Intrinsics.checkNotNull(Customer.Companion.getCurrent().getId());
            api.getOrders(new ReviewDispatchLambda(ordersViewModel, 2));
        } else {
            ordersViewModel.orders.postValue(EmptyList.INSTANCE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        AnalyticsEvents.logScreenView(this.requireActivity(), "tela_listagem_pedidos");
    }

    public final void setupList() {
        Brand brand;
        boolean hasOrderChat;
        if ((brand = BrandSession.getBrand()) != null) {
            hasOrderChat = brand.getHasOrderChat();
        } else {
            hasOrderChat = false;
        }
        OrderListBinding binding = this.binding;
        // binding is set only in onCreateView, so calling setupList before the view exists throws
        // here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.requireActivity();
        // 1 = vertical orientation
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity(), 1, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        OrderListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
        RecyclerViewSkeletonScreen.Builder shimmerBuilder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        shimmerBuilder.load(2131558669);
        this.adapterHelper = shimmerBuilder.show();
        LiveData orders = ((OrdersViewModel) this.viewModel.getValue()).orders;
        // setupList runs on every resume, so this fragment's earlier observers are removed first;
        // otherwise each resume would add another observer and every update would build the
        // adapter several times.
        orders.removeObservers(this);
        OrdersUpdater updater = new OrdersUpdater(this, hasOrderChat);
        orders.observe(this, new LiveDataObserver(updater));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
        View root = getLayoutInflater().inflate(2131558671, null, false);
        int n = 2131362264;
        ConstraintLayout emptyView = (ConstraintLayout) BindingUtils.findViewByIdDeep(root, n);
        RecyclerView recyclerView;
        // n is reassigned before each lookup, so when a lookup returns null the exception below
        // names that exact view; the image and text views are only checked for presence and are
        // not kept in the binding.
        if (emptyView != null && (n = 2131362265) != 0 && (ImageView) BindingUtils.findViewByIdDeep(root, n) != null && (n = 2131362266) != 0 && (TextView) BindingUtils.findViewByIdDeep(root, n) != null && (n = 2131362665) != 0 && (recyclerView = (RecyclerView) BindingUtils.findViewByIdDeep(root, n)) != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            this.binding = new OrderListBinding(rootLayout, emptyView, recyclerView);
            return rootLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(n)));
    }
}
