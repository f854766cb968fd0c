/*
 * Screen listing brand acceptances under a toolbar. onCreate inflates the layout, checks five
 * required child views, builds a ToolbarListBinding from the root and three of them, and sets the
 * title from a string resource formatted with the current brand's name. It then observes the view
 * model's brand acceptances for the activity's lifecycle, passing each value to a
 * NotificationAdapter.
 */
package com.caltanor.core.notificationcenter.activities;
import app.util.k_2;

import androidx.viewbinding.ViewBindings;

import app.impulse.BrandSession;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.model.brand.Brand;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import views.binding.ToolbarListBinding;

import login2.BackAwareActivity;

import brand.BrandAcceptancesViewModel;

import notifications.NotificationAdapter;

import androidx.appcompat.app.ActionBar;

public final class NotificationCenterActivity extends BackAwareActivity {
   /**
    * Resolves the view model lazily from this activity's own store, default factory and default
    * creation extras, each supplied by a small provider; nothing is created until getValue is
    * first called in onCreate.
    */
   public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BrandAcceptancesViewModel.class), new NotificationStoreProvider(this), new NotificationFactoryProvider(this), new NotificationExtrasProvider(this));
   public ToolbarListBinding binding;
   public static final int DEFAULT_ZERO = 0;

   public final void back(View v) {
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(2131558642, null, false);
      // Each required child view is looked up in turn; the id of the first missing one is reported.
      int missingId = 2131361952;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361952) != null) {
         missingId = 2131362354;
         TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362354);
         if (titleText != null) {
            missingId = 2131362654;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362654);
            if (recyclerView != null) {
               missingId = 2131363021;
               Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131363021);
               if (toolbar != null) {
                  missingId = 2131363022;
                  if ((AppBarLayout) ViewBindings.findChildViewById(rootView, 2131363022) != null) {
                     this.binding = new ToolbarListBinding((ConstraintLayout) rootView, titleText, recyclerView, toolbar);
                     // The binding must be assigned before this, since getBinding fails while the
                     // field is null.
                     this.setContentView(this.getBinding().rootLayout);
                     this.setSupportActionBar(this.getBinding().toolbar);
                     ActionBar actionBar = this.getSupportActionBar();
                     if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                     }

                     Brand brand = BrandSession.getBrand();
                     String brandName;
                     // A missing brand or brand name becomes an empty string, so the title is
                     // formatted with "" instead of the text "null".
                     if (brand == null || (brandName = brand.getName()) == null) {
                        brandName = "";
                     }

                     ToolbarListBinding toolbarBinding = this.getBinding();
                     String title = this.getString(2131952191, brandName);
                     toolbarBinding.titleText.setText(title);
                     LiveData brandAcceptances = ((BrandAcceptancesViewModel) this.viewModel.getValue()).getBrandAcceptances();
                     NotificationAdapter adapter = new NotificationAdapter(this);
                     // Delivery follows this activity's lifecycle: values arrive only while it is
                     // started, and the observer is dropped on destroy.
                     brandAcceptances.observe(this, new NotificationObserverAdapter(adapter));
                     return;
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; for example, if the RecyclerView is missing,
      // missingId holds that view's id, set just before its lookup, and its resource name goes
      // into the message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Never returns null: while binding is unset it passes the field name to k_2.m and then throws.
    */
   public final ToolbarListBinding getBinding() {
      ToolbarListBinding current = this.binding;
      if (current == null) {
         k_2.m("binding");
         throw null;
      }
      return current;
   }
}
