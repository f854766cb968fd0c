/*
 * Shows the signed-in customer's product lists in a scrolling list and reloads them from the API
 * service each time the screen resumes or a login completes. loadProductLists fetches the lists
 * for the customer id and the current market id. It refills the productLists field in place and
 * tells the recycler's adapter to redraw. With no customer id it goes to sign-in instead. onCreate
 * must run first, because the fetch callback reads the binding that onCreate sets. One row
 * callback asks the user to confirm a deletion, and the other opens the list's detail screen.
 */
package com.caltanor.core.activities;

import app.toast.ToastHolder;

import kotlin.Unit;

import app.impulse.BrandSession;

import app.listeners.ProductListDeleteListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.R;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;

import adapters.ProductListAdapter;

import services.AppServices;

import app.navigation.ActivityNavigator;

import feedback.ToastHelper;

import app.viewbinding.BindingUtils;

import login.LoginResultHelper;

import app.tabs.LoadingDialogManager;

import app.crm2.AnalyticsEvents;

import databinding.ProductListBinding;

import com.caltanor.core.dialogs.AlertDialog;

import login2.AuthActivity;

import java.util.ArrayList;
import java.util.List;

public final class ProductListActivity extends AuthActivity {
    public static final int DEFAULT_INDEX = 0;
    public ProductListBinding binding;
    /**
     * Raw list handed to the adapter in onCreate. The field is final, so each load clears and
     * refills this same instance rather than replacing it.
     */
    public final ArrayList productLists = new ArrayList();

    /**
     * Needs binding to be set, because the success path reads binding.recycler. The fetch is
     * asynchronous. The loading dialog shown before it is dismissed in the callback on both
     * success and failure.
     */
    public final void loadProductLists() {
        Integer customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        if (customerId != null) {
            Market market = BrandSession.getMarket();
            String id;
            // A missing market, or a market with a null id, falls back to an empty string, which
            // is still passed as the fetch's last argument.
            if (market == null || (id = market.getId()) == null) {
                id = "";
            }
            LoadingDialogManager.show(this);
            // The callback gets a result list and a failure string; a null failure is treated as
            // success, and only then is the result read.
            AppServices.INSTANCE.getApiService().fetchProductLists(customerId, (result, failure) -> {
                List lists = (List) result;
                String error = (String) failure;
                Dialog dialog = LoadingDialogManager.dialog;
                // Only the dialog recorded by LoadingDialogManager is dismissed, and only while it
                // is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (error == null) {
                    // Clearing before addAll means an empty result empties the screen instead of
                    // leaving the previous rows.
                    productLists.clear();
                    productLists.addAll(lists);
                    RecyclerView.Adapter<?> adapter = ((RecyclerView) binding.recycler).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // The failure text is wrapped in a user-facing message, logged at debug level
                    // and shown as a toast.
                    String message = "Ocorreram erros ao recuperar sua lista (" + error + ")";
                    Log.d("A", String.valueOf(message));
                    // Only one toast is kept on screen at a time
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(this, message, 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                // Unit.INSTANCE is the value the Kotlin function type of the callback must return.
                return Unit.INSTANCE;
            }, id);
        } else {
            // Without a customer id nothing is fetched; startSignIn takes over.
            startSignIn();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout's views are looked up by hand; a missing one fails with its resource name
        View view = getLayoutInflater().inflate(2131558702, null, false);
        // missingId is set before each lookup, so when a lookup returns null it still names that
        // view for the exception at the end.
        int missingId = 2131362754;
        RecyclerView recycler = (RecyclerView) BindingUtils.findChildViewById(view, 2131362754);
        if (recycler != null) {
            missingId = 2131363021;
            Toolbar toolbar = (Toolbar) BindingUtils.findChildViewById(view, 2131363021);
            if (toolbar != null) {
                missingId = 2131363022;
                // The app bar is only checked for presence; it is not stored in the binding.
                if ((AppBarLayout) BindingUtils.findChildViewById(view, 2131363022) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new ProductListBinding(root, recycler, toolbar);
                    setContentView(root);
                    setSupportActionBar((Toolbar) binding.toolbar);
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    ((RecyclerView) binding.recycler).setLayoutManager(new LinearLayoutManager(this));
                    // The adapter is given the same productLists instance that loadProductLists
                    // refills later. The first callback confirms a deletion and the second opens a
                    // list's details.
                    ProductListAdapter adapter = new ProductListAdapter(this.productLists, item -> {
                        ProductList productList = (ProductList) item;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.delete_list);
                        String string = getResources().getString(R.string.delete_list_message, productList.getName());
                        builder.params.message = string;
                        // Any deletion is handed to ProductListDeleteListener, which runs only on
                        // the positive button; the negative button has no listener and only closes
                        // the dialog.
                        builder.setPositiveButton(R.string.yes_delete, new ProductListDeleteListener(productList, this));
                        builder.setNegativeButton(R.string.cancel, null);
                        builder.create().show();
                        try {
                            // The same message, filled in with the list name, is also shown
                            // through ToastHelper. Any exception there is printed and swallowed,
                            // so the callback still returns normally.
                            ToastHelper.show(getApplicationContext(), getResources().getString(R.string.delete_list_message, productList.getName()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return Unit.INSTANCE;
                    }, item -> {
                        ProductList productList = (ProductList) item;
                        Intent intent = new Intent(this, ProductListDetailActivity.class);
                        // The tapped ProductList travels in the intent under the key "list".
                        intent.putExtra("list", productList);
                        startActivity(intent);
                        return Unit.INSTANCE;
                    });
                    ((RecyclerView) binding.recycler).setAdapter(adapter);
                    Intent intent = getIntent();
                    Context applicationContext = getApplicationContext();
                    String action = intent.getAction();
                    Uri data = intent.getData();
                    // A deep link restarts the app from the splash screen
                    if ("android.intent.action.VIEW".equals(action) && data != null) {
                        ActivityNavigator.navigateTo(applicationContext, SplashActivity.class, 268468224);
                    }
                    return;
                }
            }
        }
        // Reached only when one of the lookups above returned null. The resource name of missingId
        // identifies the view that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Applies the same deep-link check as onCreate to intents delivered to an instance that is
     * already running.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent intent2 = intent;
        Context applicationContext = getApplicationContext();
        String action = intent2.getAction();
        Uri data = intent2.getData();
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            ActivityNavigator.navigateTo(applicationContext, SplashActivity.class, 268468224);
        }
    }

    @Override
    public final void onCustomerSaved(Customer customer) {
    }

    /**
     * Fetches the lists as soon as a login completes, so the screen fills without waiting for
     * another resume.
     */
    @Override
    public final void onLoggedIn(Customer customer) {
        loadProductLists();
    }

    /**
     * Reloads on every resume, so the list matches the server again whenever the user comes back.
     * The screen view is logged right after the fetch starts.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadProductLists();
        AnalyticsEvents.logScreenView(this, "tela_listas_de_compra");
    }
}
