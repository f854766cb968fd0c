/*
 * Shows the order list screen. onCreate inflates the layout and checks that the fragment
 * container, toolbar and app bar are present, failing fast if any is missing. It then wraps the
 * root and toolbar in the binding, installs the toolbar as the action bar with an up arrow, and
 * places an OrderListFragment in the container. The fragment receives the launching intent's
 * extras as its arguments. Every onResume logs a screen view to analytics.
 */
package com.caltanor.core.orders.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.crm2.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;
import login2.BackAwareActivity;
import app.orders.list.OrderListFragment;
import app.util.ResponseConverterImpl;

public final class OrdersActivity extends BackAwareActivity {
    /**
     * Set once in onCreate; it holds the root layout and the toolbar, which is read back later
     * through its serializers field.
     */
    public ResponseConverterImpl binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558670, null, false);
        // Holds the id being checked at each step, so the final exception names the first missing
        // view; if the toolbar is absent, the throw is reached with 2131363021.
        int missingId = 2131362308;
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362308)) != null) {
            missingId = 2131363021;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363021);
            if (toolbar != null) {
                missingId = 2131363022;
                if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131363022)) != null) {
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    this.binding = new ResponseConverterImpl(layout, toolbar);
                    setContentView(layout);
                    ResponseConverterImpl currentBinding = this.binding;
                    // The binding was assigned two lines earlier, so this Kotlin-style lateinit
                    // check cannot fail here.
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    setSupportActionBar((Toolbar) currentBinding.serializers);
                    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    Fragment orderListFragment = new OrderListFragment();
                    // Any extras the activity was started with are forwarded unchanged to the list
                    // fragment.
                    orderListFragment.setArguments(getIntent().getExtras());
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(2131362308, orderListFragment, "ORDERS_FRAGMENT");
                    // commitAllowingStateLoss lets the replace run even after state has been
                    // saved, at the cost of the transaction not surviving a restore.
                    transaction.commitAllowingStateLoss();
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsEvents.logScreen(this, "tela_listagem_pedidos");
    }
}
