/*
 * Shows the coupons screen. The view model comes from a ViewModelLazy built from three provider
 * lambdas over this activity. onCreate binds the list and toolbar, sets up the action bar, then
 * observes the view model's LiveData and passes each value to UiActionLambda(this, 5) through
 * CouponsObserver. onResume logs a screen view each time the screen returns to the front.
 */
package com.caltanor.core.coupons.activities;
import app.util.k_2;

import androidx.viewbinding.ViewBindings;

import bindings.CouponsBinding;

import login2.BackAwareActivity;

import app.crm2.AnalyticsEvents;
import app.crm2.UiActionLambda;

import com.caltanor.core.CouponsViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class CouponsActivity extends BackAwareActivity {
    public final ViewModelLazy viewModel;
    public CouponsBinding binding;
    public final ArrayList items;

    public CouponsActivity() {
        DefaultFactoryProvider viewModelFactory = new DefaultFactoryProvider(this);
        // Built in the constructor, but the store, factory and extras lambdas run only on the
        // first getValue in onCreate, once the activity can supply them.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CouponsViewModel.class), new ViewModelStoreProvider(this), viewModelFactory, new CreationExtrasProvider(this));
        this.items = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558482, null, false);
        // i7 holds the ID being looked up so the exception below names the missing view, for
        // example 2131363021 when the toolbar is absent.
        int i7 = 2131362766;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362766);
        if (recyclerView != null) {
            i7 = 2131363021;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363021);
            if (toolbar != null) {
                i7 = 2131363022;
                if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131363022)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new CouponsBinding(constraintLayout, recyclerView, toolbar);
                    setContentView(constraintLayout);
                    // After binding, the toolbar becomes the action bar with an up arrow. The view
                    // model's liveData, itself a lazy value cast to MutableLiveData, is then
                    // observed for this activity's lifecycle.
                    CouponsBinding couponsBinding = this.binding;
                    if (couponsBinding == null) {
                        k_2.m("binding");
                        throw null;
                    }
                    setSupportActionBar((Toolbar) couponsBinding.toolbar);
                    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    ((MutableLiveData) ((CouponsViewModel) this.viewModel.getValue()).liveData.getValue()).observe(this, new CouponsObserver(new UiActionLambda(this, 5)));
                    return;
                }
            }
        }
        // Reached only when the RecyclerView, Toolbar or AppBarLayout lookup returns null.
        String resourceName = inflate.getResources().getResourceName(i7);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        String str = AnalyticsEvents.appsFlyerDevKey;
        // Runs on every resume, so each return to the screen logs another "tela_cupons" view.
        AnalyticsEvents.logScreenView(this, "tela_cupons");
    }
}
